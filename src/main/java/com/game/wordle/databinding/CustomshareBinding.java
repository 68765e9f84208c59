/*
 * Binds the customshare layout, a RelativeLayout root with a TextView, two untyped Views and a
 * CardView. Both inflate overloads inflate the layout and delegate to bind, which finds the four
 * children in order. A binding is built only when every child exists. The first missing child is
 * reported by name in a NullPointerException.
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

public final class CustomshareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * Declared as plain View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View c1win;

  @NonNull
  public final View c2win;

  @NonNull
  public final CardView cardShare;

  private CustomshareBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracy,
      @NonNull View c1win, @NonNull View c2win, @NonNull CardView cardShare) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.c1win = c1win;
    this.c2win = c2win;
    this.cardShare = cardShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent then needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.customshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup. A missing card_share is reported only after the
    // other three views have been found, because it is checked last.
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

      id = R.id.card_share;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a RelativeLayout.
      return new CustomshareBinding((RelativeLayout) rootView, accuracy, c1win, c2win, cardShare);
    }
    // Resolves id to its resource name so the message reads as the layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
