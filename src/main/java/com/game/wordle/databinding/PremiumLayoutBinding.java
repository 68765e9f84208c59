/*
 * Gives typed access to the views of R.layout.premium_layout, so callers do not repeat ID lookups.
 * Both inflate overloads build the layout and pass its root to bind. bind resolves every required
 * child and throws before any binding exists if one is absent. bind can also be called directly on
 * a view inflated elsewhere. All references are fixed at construction, so an instance stays tied
 * to the one view tree it was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class PremiumLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Unlike the other fields, rl is not looked up by ID: bind assigns it the root view itself, so
   * rl and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView txtLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PremiumLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvPolicy, @NonNull TextView tvPrice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvProceed, @NonNull TextView tvRestore, @NonNull TextView tvTerm,
      @NonNull TextView tvTxt, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOption = llOption;
    this.rl = rl;
    this.rlMain = rlMain;
    this.tvPolicy = tvPolicy;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProceed = tvProceed;
    this.tvRestore = tvRestore;
    this.tvTerm = tvTerm;
    this.tvTxt = tvTxt;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent build LayoutParams from
    // the root's attributes. The call still returns the inflated root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.premium_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported; if both tv_price and tv_term are absent, the message names tv_price.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the same cast is made again
      // at construction.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new PremiumLayoutBinding((RelativeLayout) rootView, ivClose, llOption, rl, rlMain,
          tvPolicy, tvPrice, tvPrivacyPolicy, tvProceed, tvRestore, tvTerm, tvTxt, txtLabel);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a
    // package:type/entry name such as "com.game.wordle:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
