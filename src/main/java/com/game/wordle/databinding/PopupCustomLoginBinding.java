/*
 * Gives typed access to the popup_custom_login layout's root, its googleSignLayout container and
 * its imageLogo image. inflate builds the tree and may attach it to a parent, then calls bind.
 * bind checks both ids in turn and reports the first one missing. The private constructor stores
 * the results.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class PopupCustomLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout googleSignLayout;

  @NonNull
  public final ImageView imageLogo;

  private PopupCustomLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout googleSignLayout, @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.googleSignLayout = googleSignLayout;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // RelativeLayout. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If googleSignLayout is absent, the break leaves id at R.id.googleSignLayout. imageLogo is
    // then never checked, and only that first absent view is named.
    missingId: {
      id = R.id.googleSignLayout;
      LinearLayout googleSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleSignLayout == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      return new PopupCustomLoginBinding((RelativeLayout) rootView, googleSignLayout, imageLogo);
    }
    // Converts the int id to its resource name for the exception message. An unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
