/*
 * Binds the keyboard layout to its LinearLayout root and twenty-eight key views found by id:
 * twenty-six letter keys typed as TextView and two backspace keys typed as ImageView. The two
 * inflate overloads inflate the layout and pass the root to bind. bind fetches every key in a
 * fixed order and builds the instance only if all of them exist. Otherwise it throws, naming the
 * first absent id. Callers then reach each key through a final public field rather than searching
 * the tree.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind obtains it by casting, so the keyboard layout's
   * root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Letter keys keyA through keyZ are all TextViews, one per id from key_a to key_z.
   */
  @NonNull
  public final TextView keyA;

  @NonNull
  public final TextView keyB;

  /**
   * Unlike the letter keys, both backspace fields are ImageViews. Their ids, key_backspace and
   * key_backspace2, must each be present for bind to succeed.
   */
  @NonNull
  public final ImageView keyBackspace;

  @NonNull
  public final ImageView keyBackspace2;

  @NonNull
  public final TextView keyC;

  @NonNull
  public final TextView keyD;

  @NonNull
  public final TextView keyE;

  @NonNull
  public final TextView keyF;

  @NonNull
  public final TextView keyG;

  @NonNull
  public final TextView keyH;

  @NonNull
  public final TextView keyI;

  @NonNull
  public final TextView keyJ;

  @NonNull
  public final TextView keyK;

  @NonNull
  public final TextView keyL;

  @NonNull
  public final TextView keyM;

  @NonNull
  public final TextView keyN;

  @NonNull
  public final TextView keyO;

  @NonNull
  public final TextView keyP;

  @NonNull
  public final TextView keyQ;

  @NonNull
  public final TextView keyR;

  @NonNull
  public final TextView keyS;

  @NonNull
  public final TextView keyT;

  @NonNull
  public final TextView keyU;

  @NonNull
  public final TextView keyV;

  @NonNull
  public final TextView keyW;

  @NonNull
  public final TextView keyX;

  @NonNull
  public final TextView keyY;

  @NonNull
  public final TextView keyZ;

  /**
   * Parameters follow the alphabetical order of the id names, which places both backspace keys
   * between keyB and keyC. Since every argument is a same-typed TextView or ImageView, swapping
   * two letter arguments would still compile but wire the wrong key.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView keyA,
      @NonNull TextView keyB, @NonNull ImageView keyBackspace, @NonNull ImageView keyBackspace2,
      @NonNull TextView keyC, @NonNull TextView keyD, @NonNull TextView keyE,
      @NonNull TextView keyF, @NonNull TextView keyG, @NonNull TextView keyH,
      @NonNull TextView keyI, @NonNull TextView keyJ, @NonNull TextView keyK,
      @NonNull TextView keyL, @NonNull TextView keyM, @NonNull TextView keyN,
      @NonNull TextView keyO, @NonNull TextView keyP, @NonNull TextView keyQ,
      @NonNull TextView keyR, @NonNull TextView keyS, @NonNull TextView keyT,
      @NonNull TextView keyU, @NonNull TextView keyV, @NonNull TextView keyW,
      @NonNull TextView keyX, @NonNull TextView keyY, @NonNull TextView keyZ) {
    // Only stores references and does no lookups or checks. bind has already confirmed that each
    // argument is non-null.
    this.rootView = rootView;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyBackspace = keyBackspace;
    this.keyBackspace2 = keyBackspace2;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
    this.keyH = keyH;
    this.keyI = keyI;
    this.keyJ = keyJ;
    this.keyK = keyK;
    this.keyL = keyL;
    this.keyM = keyM;
    this.keyN = keyN;
    this.keyO = keyO;
    this.keyP = keyP;
    this.keyQ = keyQ;
    this.keyR = keyR;
    this.keyS = keyS;
    this.keyT = keyT;
    this.keyU = keyU;
    this.keyV = keyV;
    this.keyW = keyW;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout every time. The key views are descendants of it.
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the keyboard comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and the parent, if any, only shapes the root's layout
    // params. When attachToParent is true, addView attaches the tree and needs a non-null parent,
    // otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-eight lookups run in the alphabetical id order also used by the constructor. Each one
    // sets id first, so the first null leaves id pointing at that key and skips every later
    // lookup. For example, if key_backspace2 and key_q are both absent, key_a, key_b and
    // key_backspace resolve, the fourth lookup fails, and key_c through key_z are never searched.
    // Only key_backspace2 is reported.
    missingId: {
      id = R.id.key_a;
      TextView keyA = ViewBindings.findChildViewById(rootView, id);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.key_b;
      TextView keyB = ViewBindings.findChildViewById(rootView, id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.key_backspace;
      ImageView keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.key_backspace2;
      ImageView keyBackspace2 = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace2 == null) {
        break missingId;
      }

      id = R.id.key_c;
      TextView keyC = ViewBindings.findChildViewById(rootView, id);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.key_d;
      TextView keyD = ViewBindings.findChildViewById(rootView, id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.key_e;
      TextView keyE = ViewBindings.findChildViewById(rootView, id);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.key_f;
      TextView keyF = ViewBindings.findChildViewById(rootView, id);
      if (keyF == null) {
        break missingId;
      }

      id = R.id.key_g;
      TextView keyG = ViewBindings.findChildViewById(rootView, id);
      if (keyG == null) {
        break missingId;
      }

      id = R.id.key_h;
      TextView keyH = ViewBindings.findChildViewById(rootView, id);
      if (keyH == null) {
        break missingId;
      }

      id = R.id.key_i;
      TextView keyI = ViewBindings.findChildViewById(rootView, id);
      if (keyI == null) {
        break missingId;
      }

      id = R.id.key_j;
      TextView keyJ = ViewBindings.findChildViewById(rootView, id);
      if (keyJ == null) {
        break missingId;
      }

      id = R.id.key_k;
      TextView keyK = ViewBindings.findChildViewById(rootView, id);
      if (keyK == null) {
        break missingId;
      }

      id = R.id.key_l;
      TextView keyL = ViewBindings.findChildViewById(rootView, id);
      if (keyL == null) {
        break missingId;
      }

      id = R.id.key_m;
      TextView keyM = ViewBindings.findChildViewById(rootView, id);
      if (keyM == null) {
        break missingId;
      }

      id = R.id.key_n;
      TextView keyN = ViewBindings.findChildViewById(rootView, id);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.key_o;
      TextView keyO = ViewBindings.findChildViewById(rootView, id);
      if (keyO == null) {
        break missingId;
      }

      id = R.id.key_p;
      TextView keyP = ViewBindings.findChildViewById(rootView, id);
      if (keyP == null) {
        break missingId;
      }

      id = R.id.key_q;
      TextView keyQ = ViewBindings.findChildViewById(rootView, id);
      if (keyQ == null) {
        break missingId;
      }

      id = R.id.key_r;
      TextView keyR = ViewBindings.findChildViewById(rootView, id);
      if (keyR == null) {
        break missingId;
      }

      id = R.id.key_s;
      TextView keyS = ViewBindings.findChildViewById(rootView, id);
      if (keyS == null) {
        break missingId;
      }

      id = R.id.key_t;
      TextView keyT = ViewBindings.findChildViewById(rootView, id);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.key_u;
      TextView keyU = ViewBindings.findChildViewById(rootView, id);
      if (keyU == null) {
        break missingId;
      }

      id = R.id.key_v;
      TextView keyV = ViewBindings.findChildViewById(rootView, id);
      if (keyV == null) {
        break missingId;
      }

      id = R.id.key_w;
      TextView keyW = ViewBindings.findChildViewById(rootView, id);
      if (keyW == null) {
        break missingId;
      }

      id = R.id.key_x;
      TextView keyX = ViewBindings.findChildViewById(rootView, id);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.key_y;
      TextView keyY = ViewBindings.findChildViewById(rootView, id);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.key_z;
      TextView keyZ = ViewBindings.findChildViewById(rootView, id);
      if (keyZ == null) {
        break missingId;
      }

      // Reached only when all twenty-eight views were found. The argument order here must match
      // the constructor's parameter order.
      return new KeyboardBinding((LinearLayout) rootView, keyA, keyB, keyBackspace, keyBackspace2,
          keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ,
          keyR, keyS, keyT, keyU, keyV, keyW, keyX, keyY, keyZ);
    }
    // Maps the leftover id to its resource name, one ending in id/key_backspace2 in the example
    // above. The message then states which key view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
