/*
 * Turns the cutom_rating_4_dialog layout into a typed handle. Both inflate overloads create the
 * view tree from that layout and funnel it into bind. bind looks up six child views by id in order
 * and gives them, together with the root, to the private constructor. Code that shows the dialog
 * then reads the ClaimButton, the btnNotNow text, the containers and the two text views from
 * public final fields, and displays getRoot. bind is the only path to an instance, so a
 * half-filled binding cannot exist.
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

public final class CutomRating4DialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, which throws ClassCastException
   * if the layout's top element is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClaimButton;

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

  private CutomRating4DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button ClaimButton,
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
  public static CutomRating4DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomRating4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is never added twice; adding is left to the addView
    // call below. The parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.cutom_rating_4_dialog, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent. The single-argument inflate passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomRating4DialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      return new CutomRating4DialogBinding((ConstraintLayout) rootView, ClaimButton, btnNotNow, cl,
          relativelayouticon, txt1, txt2);
    }
    // Only a break lands here, so id names the first child that was not found. For example, if
    // relativelayouticon is absent, id is R.id.relativelayouticon, and getResourceName turns it
    // into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
