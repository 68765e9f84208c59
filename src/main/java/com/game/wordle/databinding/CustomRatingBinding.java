/*
 * Binds the custom_rating layout: a RelativeLayout root with a TextView, two untyped Views and a
 * CardView. Inflation always passes through bind, which resolves the four children in order. bind
 * returns a binding only when none of them is missing, and otherwise throws with the missing id's
 * name.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class CustomRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View c1win;

  @NonNull
  public final View c2win;

  @NonNull
  public final CardView cardRate;

  private CustomRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracy,
      @NonNull View c1win, @NonNull View c2win, @NonNull CardView cardRate) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.c1win = c1win;
    this.c2win = c2win;
    this.cardRate = cardRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id tracks the lookup in progress. A missing c2win, for example, breaks out with id equal to
    // R.id.c2win, after accuracy and c1win were already found.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.c1win;
      View c1win = ViewBindings.findChildViewById(rootView, id);
      if (c1win == null) {
        break missingId;
      }

      id = R.id.c2win;
      View c2win = ViewBindings.findChildViewById(rootView, id);
      if (c2win == null) {
        break missingId;
      }

      id = R.id.card_rate;
      CardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new CustomRatingBinding((RelativeLayout) rootView, accuracy, c1win, c2win, cardRate);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
