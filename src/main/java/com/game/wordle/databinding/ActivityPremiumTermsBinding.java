/*
 * Keeps typed references to the two ImageViews and fourteen TextViews of the
 * activity_premium_terms layout. inflate creates the layout and passes its root to bind. bind
 * resolves each id under that root and returns a binding only when all sixteen are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

/**
 * The root and all sixteen view fields are final and set only by the private constructor, so an
 * instance never changes after bind returns it.
 */
public final class ActivityPremiumTermsBinding implements ViewBinding {
  /**
   * Top view of the layout, reached through getRoot and typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView pStFive;

  @NonNull
  public final TextView pStFour;

  @NonNull
  public final TextView pStOne;

  @NonNull
  public final TextView pStThree;

  @NonNull
  public final TextView pStTwo;

  @NonNull
  public final TextView premiumHeading;

  @NonNull
  public final TextView premiumSub;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  /**
   * Private, and called by bind only after every lookup has found its view, so no field is ever
   * null.
   */
  private ActivityPremiumTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appNameText,
      @NonNull ImageView back, @NonNull TextView pStFive, @NonNull TextView pStFour,
      @NonNull TextView pStOne, @NonNull TextView pStThree, @NonNull TextView pStTwo,
      @NonNull TextView premiumHeading, @NonNull TextView premiumSub, @NonNull TextView titleFive,
      @NonNull TextView titleFour, @NonNull TextView titleOne, @NonNull TextView titleThree,
      @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appNameText = appNameText;
    this.back = back;
    this.pStFive = pStFive;
    this.pStFour = pStFour;
    this.pStOne = pStOne;
    this.pStThree = pStThree;
    this.pStTwo = pStTwo;
    this.premiumHeading = premiumHeading;
    this.premiumSub = premiumSub;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, leaving the root detached and without
   * container layout params.
   */
  @NonNull
  public static ActivityPremiumTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the inflater returns the layout root itself rather than
   * parent, and bind then works on the right view. parent is added to by hand afterwards and must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPremiumTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the fixed order below, not the visual order of the layout. For example,
   * p_st_five is checked before p_st_one, so if both are missing only p_st_five is reported.
   */
  @NonNull
  public static ActivityPremiumTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // Labelled block: a null lookup breaks past the return straight to the exception, so the
    // constructor never sees a missing view.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.p_st_five;
      TextView pStFive = ViewBindings.findChildViewById(rootView, id);
      if (pStFive == null) {
        break missingId;
      }

      id = R.id.p_st_four;
      TextView pStFour = ViewBindings.findChildViewById(rootView, id);
      if (pStFour == null) {
        break missingId;
      }

      id = R.id.p_st_one;
      TextView pStOne = ViewBindings.findChildViewById(rootView, id);
      if (pStOne == null) {
        break missingId;
      }

      id = R.id.p_st_three;
      TextView pStThree = ViewBindings.findChildViewById(rootView, id);
      if (pStThree == null) {
        break missingId;
      }

      id = R.id.p_st_two;
      TextView pStTwo = ViewBindings.findChildViewById(rootView, id);
      if (pStTwo == null) {
        break missingId;
      }

      id = R.id.premium_Heading;
      TextView premiumHeading = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeading == null) {
        break missingId;
      }

      id = R.id.premium_sub;
      TextView premiumSub = ViewBindings.findChildViewById(rootView, id);
      if (premiumSub == null) {
        break missingId;
      }

      id = R.id.title_five;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivityPremiumTermsBinding((ConstraintLayout) rootView, appIcon, appName,
          appNameText, back, pStFive, pStFour, pStOne, pStThree, pStTwo, premiumHeading, premiumSub,
          titleFive, titleFour, titleOne, titleThree, titleTwo);
    }
    // Reached only via break. getResourceName gives the package:type/entry form, so a missing back
    // view yields a message ending in ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
