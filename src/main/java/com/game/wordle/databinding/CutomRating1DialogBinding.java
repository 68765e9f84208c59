/*
 * Binds the cutom_rating_1_dialog layout, a ConstraintLayout root with a Button, a TextView
 * referenced as btn_notNow, a nested ConstraintLayout, a RelativeLayout and two more TextViews.
 * Inflation through either overload and direct calls both end in bind. bind checks the six
 * children in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws, naming the first id not found.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class CutomRating1DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClaimButton;

  /**
   * Typed as TextView although its id reads like a button. The lookup succeeds for any TextView
   * subclass with this id.
   */
  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private CutomRating1DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button ClaimButton,
      @NonNull TextView btnNotNow, @NonNull ConstraintLayout cl,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.ClaimButton = ClaimButton;
    this.btnNotNow = btnNotNow;
    this.cl = cl;
    this.relativelayouticon = relativelayouticon;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomRating1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomRating1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs. A
    // requested attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cutom_rating_1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomRating1DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that fails breaks out with id naming the view that failed. If relativelayouticon
    // is missing, id is R.id.relativelayouticon, and txt1 and txt2 are not searched.
    missingId: {
      id = R.id.ClaimButton;
      Button ClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (ClaimButton == null) {
        break missingId;
      }

      id = R.id.btn_notNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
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

      // Reached with all six views found. The cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new CutomRating1DialogBinding((ConstraintLayout) rootView, ClaimButton, btnNotNow, cl,
          relativelayouticon, txt1, txt2);
    }
    // Only the break path gets here. The resource name makes the thrown message identify the view
    // by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
