/*
 * Binds the dialog_wordlist layout to sixteen typed views under a RelativeLayout root: a CardView,
 * an ImageView, a LinearLayout, a RecyclerView, six TextViews and six plain Views. Callers either
 * inflate the layout through one of the two inflate overloads, or pass an already inflated tree to
 * bind. Both paths end in bind, which requires every id to be present before it calls the private
 * constructor. It throws a NullPointerException naming the first id it cannot find. Once built,
 * the instance only hands out the references it was given.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class DialogWordlistBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrowed RelativeLayout type. It is filled by
   * the cast in bind, so the layout's root tag must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Only found by id here. Nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvWordAttempt;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Private, so bind is the only route to an instance. The seventeen arguments arrive already
   * null-checked, in the same order as the fields.
   */
  private DialogWordlistBinding(@NonNull RelativeLayout rootView, @NonNull CardView card2,
      @NonNull ImageView imgExit, @NonNull LinearLayout llProgress,
      @NonNull RecyclerView rvWordAttempt, @NonNull TextView tvV1, @NonNull TextView tvV2,
      @NonNull TextView tvV3, @NonNull TextView tvV4, @NonNull TextView tvV5,
      @NonNull TextView tvV6, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.card2 = card2;
    this.imgExit = imgExit;
    this.llProgress = llProgress;
    this.rvWordAttempt = rvWordAttempt;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies layout
    // params for the root. When attachToParent is true, the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wordlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in a fixed order: card2, imgExit, ll_progress, rv_word_attempt,
    // tv_v1 to tv_v6, then v1 to v6. The first null breaks out with id still set to that view's
    // id. For example, if tv_v4 and v2 are both absent, the first eight lookups succeed, the ninth
    // stores R.id.tv_v4 and finds nothing, and v2 is never searched. Only tv_v4 is reported.
    missingId: {
      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rv_word_attempt;
      RecyclerView rvWordAttempt = ViewBindings.findChildViewById(rootView, id);
      if (rvWordAttempt == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_v3;
      TextView tvV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvV3 == null) {
        break missingId;
      }

      id = R.id.tv_v4;
      TextView tvV4 = ViewBindings.findChildViewById(rootView, id);
      if (tvV4 == null) {
        break missingId;
      }

      id = R.id.tv_v5;
      TextView tvV5 = ViewBindings.findChildViewById(rootView, id);
      if (tvV5 == null) {
        break missingId;
      }

      id = R.id.tv_v6;
      TextView tvV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvV6 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null views. The cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new DialogWordlistBinding((RelativeLayout) rootView, card2, imgExit, llProgress,
          rvWordAttempt, tvV1, tvV2, tvV3, tvV4, tvV5, tvV6, v1, v2, v3, v4, v5, v6);
    }
    // Resolves the remembered id to its full resource name. In the earlier example it ends in
    // id/tv_v4, and the name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
