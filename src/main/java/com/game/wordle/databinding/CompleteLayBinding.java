/*
 * Binds the complete_lay layout, a RelativeLayout root holding a CardView, an ImageView, a nested
 * RelativeLayout and two TextViews. Each inflate overload inflates the layout and then calls bind.
 * bind checks the five children in order and creates the binding only when all of them are found.
 * A missing child makes bind throw with that child's resource name.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class CompleteLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAchievement;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CompleteLayBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAchievement,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMain, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardAchievement = cardAchievement;
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root keeps only the layout params its own XML
    // allows without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding it to the parent
    // is the separate addView step and requires a non-null parent.
    View root = inflater.inflate(R.layout.complete_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id pointing at that view. For instance, a missing
    // tv_description leaves id as R.id.tv_description, and tv_title is never searched.
    missingId: {
      id = R.id.card_achievement;
      CardView cardAchievement = ViewBindings.findChildViewById(rootView, id);
      if (cardAchievement == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only with all five views present. The cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new CompleteLayBinding((RelativeLayout) rootView, cardAchievement, ivIcon, rlMain,
          tvDescription, tvTitle);
    }
    // Reached only via break. The resource name is used so that the message identifies the view by
    // its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
