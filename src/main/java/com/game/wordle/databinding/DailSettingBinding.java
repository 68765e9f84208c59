/*
 * Turns the dail_setting layout into a typed handle. inflate creates the tree from the resource
 * and passes it to bind. bind resolves ten children by id in a fixed sequence and gives them, with
 * the CardView root, to the private constructor. Besides c1, c2, the closeHelp image and the
 * how_title text, six RelativeLayout rows are exposed as public final fields: feedback, love,
 * privacy policy, reset, term-of-use and share. The code that shows the dialog can attach a click
 * handler to each row. Because bind either finds all ten children or throws, no instance has a
 * missing row.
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

public final class DailSettingBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts it to CardView, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so the elements with ids c1 and c2 may be any view class.
   */
  @NonNull
  public final View c1;

  @NonNull
  public final View c2;

  @NonNull
  public final ImageView closeHelp;

  @NonNull
  public final TextView howTitle;

  /**
   * Each of the six RelativeLayout fields is looked up by its own id, such as rl_feedback.
   * Changing an element's class in the layout to something that is not a RelativeLayout would make
   * the assignment in bind fail.
   */
  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlTermOfuse;

  @NonNull
  public final RelativeLayout shareApp;

  private DailSettingBinding(@NonNull CardView rootView, @NonNull View c1, @NonNull View c2,
      @NonNull ImageView closeHelp, @NonNull TextView howTitle, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlLove, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlReset, @NonNull RelativeLayout rlTermOfuse,
      @NonNull RelativeLayout shareApp) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.closeHelp = closeHelp;
    this.howTitle = howTitle;
    this.rlFeedback = rlFeedback;
    this.rlLove = rlLove;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlReset = rlReset;
    this.rlTermOfuse = rlTermOfuse;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, leaving attachment to addView below so it happens
    // at most once. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dail_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The one-argument overload never sets
      // the flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.c1;
      View c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      View c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.close_help;
      ImageView closeHelp = ViewBindings.findChildViewById(rootView, id);
      if (closeHelp == null) {
        break missingId;
      }

      id = R.id.how_title;
      TextView howTitle = ViewBindings.findChildViewById(rootView, id);
      if (howTitle == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rl_termOfuse;
      RelativeLayout rlTermOfuse = ViewBindings.findChildViewById(rootView, id);
      if (rlTermOfuse == null) {
        break missingId;
      }

      id = R.id.share_app;
      RelativeLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      return new DailSettingBinding((CardView) rootView, c1, c2, closeHelp, howTitle, rlFeedback,
          rlLove, rlPrivacyPolicy, rlReset, rlTermOfuse, shareApp);
    }
    // Reached only by a break. For example, if rl_reset is missing, the first seven lookups
    // succeed, id is R.id.rl_reset, and the full resource name of that id ends the exception
    // message. The last two rows are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
