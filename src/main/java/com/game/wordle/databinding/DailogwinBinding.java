/*
 * Turns the dailogwin layout into a typed handle. Both inflate overloads build the tree from that
 * resource and pass it to bind. bind resolves five children by id and hands them, with the
 * RelativeLayout root, to the private constructor. The accuracy text, the plain views c1win and
 * c2win, and the nextlevelWin and shareNew cards become public final fields, and getRoot returns
 * the root. An instance exists only after all five lookups succeed.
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

public final class DailogwinBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts it to RelativeLayout, so a layout with another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * Typed as plain View, so the c1win and c2win elements may be any kind of view.
   */
  @NonNull
  public final View c1win;

  @NonNull
  public final View c2win;

  @NonNull
  public final CardView nextlevelWin;

  @NonNull
  public final CardView shareNew;

  private DailogwinBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracy,
      @NonNull View c1win, @NonNull View c2win, @NonNull CardView nextlevelWin,
      @NonNull CardView shareNew) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.c1win = c1win;
    this.c2win = c2win;
    this.nextlevelWin = nextlevelWin;
    this.shareNew = shareNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogwinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added only by addView below. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dailogwin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The single-argument overload
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogwinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.nextlevel_win;
      CardView nextlevelWin = ViewBindings.findChildViewById(rootView, id);
      if (nextlevelWin == null) {
        break missingId;
      }

      id = R.id.share_new;
      CardView shareNew = ViewBindings.findChildViewById(rootView, id);
      if (shareNew == null) {
        break missingId;
      }

      return new DailogwinBinding((RelativeLayout) rootView, accuracy, c1win, c2win, nextlevelWin,
          shareNew);
    }
    // Reached only through a break. For example, if share_new is missing, the first four lookups
    // pass, id is R.id.share_new, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
