/*
 * Connects the settings screen layout to typed references to its views, using the AndroidX
 * ViewBinding contract. Both inflate overloads build the view tree from R.layout.activity_setting
 * and hand it to bind. bind looks up sixteen required child views by id and returns a binding that
 * holds them with the root. If any one is absent, no binding is created and an exception names the
 * missing id. Callers read views through the public final fields, and use getRoot as the screen's
 * content view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.game.wordle.R;

/**
 * Instances can only come from bind, so every field refers to a view that was actually found under
 * the root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardLove;

  @NonNull
  public final CardView cardNoAdd;

  @NonNull
  public final CardView cardOption;

  /**
   * Typed as RelativeLayout rather than CardView, so callers must not cast it to CardView.
   */
  @NonNull
  public final RelativeLayout cardSignIn;

  @NonNull
  public final ImageView googleLogo;

  @NonNull
  public final LottieAnimationView laDark;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTermOfuse;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtReset;

  /**
   * Private so that construction goes through bind, which checks each argument for null before
   * calling this.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardBack,
      @NonNull CardView cardLove, @NonNull CardView cardNoAdd, @NonNull CardView cardOption,
      @NonNull RelativeLayout cardSignIn, @NonNull ImageView googleLogo,
      @NonNull LottieAnimationView laDark, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlTermOfuse, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout shareApp, @NonNull TextView txtAppVersion, @NonNull TextView txtLabel,
      @NonNull TextView txtReset) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardLove = cardLove;
    this.cardNoAdd = cardNoAdd;
    this.cardOption = cardOption;
    this.cardSignIn = cardSignIn;
    this.googleLogo = googleLogo;
    this.laDark = laDark;
    this.rlFeedback = rlFeedback;
    this.rlMain = rlMain;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTermOfuse = rlTermOfuse;
    this.rlToolbar = rlToolbar;
    this.shareApp = shareApp;
    this.txtAppVersion = txtAppVersion;
    this.txtLabel = txtLabel;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards makes inflate return the layout's own
    // root rather than the parent. If attachToParent is true while parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding refers to the same root that was
    // added to parent.
    return bind(root);
  }

  /**
   * Expects the root of an activity_setting layout. Any other view either fails a lookup, or fails
   * the RelativeLayout cast if every id happens to be found.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.card_back;
      CardView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_love;
      CardView cardLove = ViewBindings.findChildViewById(rootView, id);
      if (cardLove == null) {
        break missingId;
      }

      id = R.id.card_noAdd;
      CardView cardNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardNoAdd == null) {
        break missingId;
      }

      id = R.id.card_option;
      CardView cardOption = ViewBindings.findChildViewById(rootView, id);
      if (cardOption == null) {
        break missingId;
      }

      // This id is bound as a RelativeLayout, matching the type of the cardSignIn field.
      id = R.id.card_SignIn;
      RelativeLayout cardSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cardSignIn == null) {
        break missingId;
      }

      id = R.id.googleLogo;
      ImageView googleLogo = ViewBindings.findChildViewById(rootView, id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.la_dark;
      LottieAnimationView laDark = ViewBindings.findChildViewById(rootView, id);
      if (laDark == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_termOfuse;
      RelativeLayout rlTermOfuse = ViewBindings.findChildViewById(rootView, id);
      if (rlTermOfuse == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.share_app;
      RelativeLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. This is the only place where the
      // root is cast.
      return new ActivitySettingBinding((RelativeLayout) rootView, cardBack, cardLove, cardNoAdd,
          cardOption, cardSignIn, googleLogo, laDark, rlFeedback, rlMain, rlPrivacyPolicy,
          rlTermOfuse, rlToolbar, shareApp, txtAppVersion, txtLabel, txtReset);
    }
    // getResourceName turns the numeric id into the form package:id/entry. For example, if
    // txt_reset alone is missing, the message ends with id/txt_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown as the binding contract's failure signal, so callers see a
    // bad layout at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
