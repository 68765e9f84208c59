/*
 * Binds R.layout.skip_dialog, whose root is a ConstraintLayout rather than the RelativeLayout used
 * by the other bindings here. inflate builds the layout, and bind looks up six children by ID,
 * keeping them in public final fields. bind throws NullPointerException naming the first missing
 * ID. getRoot returns the ConstraintLayout type, so callers needing its API do not have to cast.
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

public final class SkipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClaimButton;

  @NonNull
  public final RelativeLayout blueRing;

  @NonNull
  public final ImageView btnNotNow;

  /**
   * Looked up by ID like the other children, unlike the root, which getRoot returns without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private SkipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button ClaimButton,
      @NonNull RelativeLayout blueRing, @NonNull ImageView btnNotNow, @NonNull ConstraintLayout cl,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.ClaimButton = ClaimButton;
    this.blueRing = blueRing;
    this.btnNotNow = btnNotNow;
    this.cl = cl;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so LayoutParams come from parent while the root
    // itself is returned; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.skip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is ClaimButton, blue_ring, btn_notNow, cl, txt1, txt2, and the first null stops the
    // search; if txt1 and txt2 are both absent, only txt1 is reported.
    missingId: {
      id = R.id.ClaimButton;
      Button ClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (ClaimButton == null) {
        break missingId;
      }

      id = R.id.blue_ring;
      RelativeLayout blueRing = ViewBindings.findChildViewById(rootView, id);
      if (blueRing == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SkipDialogBinding((ConstraintLayout) rootView, ClaimButton, blueRing, btnNotNow,
          cl, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
