/*
 * Binds the hint_dialog layout, rooted at a ConstraintLayout, to six typed descendants: a Button,
 * an ImageView, a nested ConstraintLayout, a RelativeLayout and two TextViews. inflate produces
 * the tree and calls bind. bind looks up each id in turn and either builds the instance or throws
 * for the first missing one.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class HintDialogBinding implements ViewBinding {
  /**
   * Distinct from the cl field. This is the view passed to bind, while cl is found by id beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClaimButton;

  @NonNull
  public final ImageView btnNotNow;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout greenRing;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so instances exist only through bind, which passes views it has already found.
   */
  private HintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button ClaimButton,
      @NonNull ImageView btnNotNow, @NonNull ConstraintLayout cl, @NonNull RelativeLayout greenRing,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.ClaimButton = ClaimButton;
    this.btnNotNow = btnNotNow;
    this.cl = cl;
    this.greenRing = greenRing;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result has no parent and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params. The explicit addView below
    // attaches it, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ClaimButton, btn_notNow, cl, green_ring, txt1 and txt2 in that order. For example, if
    // green_ring is absent, the first three resolve and id is left at R.id.green_ring when the
    // block breaks.
    missingId: {
      id = R.id.ClaimButton;
      Button ClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (ClaimButton == null) {
        break missingId;
      }

      id = R.id.btn_notNow;
      ImageView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.green_ring;
      RelativeLayout greenRing = ViewBindings.findChildViewById(rootView, id);
      if (greenRing == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast means hint_dialog's outermost element must be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new HintDialogBinding((ConstraintLayout) rootView, ClaimButton, btnNotNow, cl,
          greenRing, txt1, txt2);
    }
    // Names the id left over from the failed step, so the message identifies exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
