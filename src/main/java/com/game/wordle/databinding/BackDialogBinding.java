/*
 * Gives typed access to the views of the back_dialog layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind looks up seven required children by id and calls the private constructor only
 * after every lookup has succeeded. A returned binding therefore never has a null field. A missing
 * view ends bind with an exception instead of producing a partial binding.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class BackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final Button ExitButton;

  @NonNull
  public final FrameLayout adViewFrame;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout greenRing;

  @NonNull
  public final LinearLayout linearl;

  @NonNull
  public final TextView txt1;

  private BackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button CancelButton,
      @NonNull Button ExitButton, @NonNull FrameLayout adViewFrame,
      @NonNull ConstraintLayout cl, @NonNull RelativeLayout greenRing,
      @NonNull LinearLayout linearl, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.CancelButton = CancelButton;
    this.ExitButton = ExitButton;
    this.adViewFrame = adViewFrame;
    this.cl = cl;
    this.greenRing = greenRing;
    this.linearl = linearl;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent supply layout params while the attach
    // happens in the explicit addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends a failed lookup straight to the error path, with id still holding
    // the id that was not found. Views are checked in this fixed order, so only the first missing
    // one is reported. For example, if ExitButton is absent, id equals R.id.ExitButton at the
    // break, and the CancelButton already found is dropped.
    missingId: {
      id = R.id.CancelButton;
      Button CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (CancelButton == null) {
        break missingId;
      }

      id = R.id.ExitButton;
      Button ExitButton = ViewBindings.findChildViewById(rootView, id);
      if (ExitButton == null) {
        break missingId;
      }

      id = R.id.ad_view_frame;
      FrameLayout adViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrame == null) {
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

      id = R.id.linearl;
      LinearLayout linearl = ViewBindings.findChildViewById(rootView, id);
      if (linearl == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new BackDialogBinding((ConstraintLayout) rootView, CancelButton, ExitButton, adViewFrame,
          cl, greenRing, linearl, txt1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
