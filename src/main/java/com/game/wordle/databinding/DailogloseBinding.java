/*
 * Turns the dailoglose layout into a typed handle. inflate builds the tree from that resource and
 * calls bind. bind resolves five children by id and passes them, with the RelativeLayout root, to
 * the private constructor. The accuracy and word texts, the plain views c1lose and c2lose, and the
 * playagainLose card become public final fields, and getRoot yields the root layout. Instances
 * come only from bind, so each one holds all five children.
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

public final class DailogloseBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, which throws ClassCastException if the
   * layout's top element is anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * Typed as plain View, so the c1lose and c2lose elements may be any view class.
   */
  @NonNull
  public final View c1lose;

  @NonNull
  public final View c2lose;

  @NonNull
  public final CardView playagainLose;

  @NonNull
  public final TextView word;

  private DailogloseBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracy,
      @NonNull View c1lose, @NonNull View c2lose, @NonNull CardView playagainLose,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.c1lose = c1lose;
    this.c2lose = c2lose;
    this.playagainLose = playagainLose;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, only by addView below. A given parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dailoglose, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The one-argument inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogloseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout id has a trailing underscore (accuracy_) while the field is named accuracy. The
      // win dialog's binding looks up R.id.accuracy instead.
      id = R.id.accuracy_;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.c1lose;
      View c1lose = ViewBindings.findChildViewById(rootView, id);
      if (c1lose == null) {
        break missingId;
      }

      id = R.id.c2lose;
      View c2lose = ViewBindings.findChildViewById(rootView, id);
      if (c2lose == null) {
        break missingId;
      }

      id = R.id.playagain_lose;
      CardView playagainLose = ViewBindings.findChildViewById(rootView, id);
      if (playagainLose == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new DailogloseBinding((RelativeLayout) rootView, accuracy, c1lose, c2lose,
          playagainLose, word);
    }
    // Only a break reaches here. For example, if word is absent after the other four are found, id
    // is R.id.word, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
