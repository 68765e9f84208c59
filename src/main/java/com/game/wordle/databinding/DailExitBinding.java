/*
 * Turns the dail_exit layout into a typed handle. The inflate overloads build the tree from that
 * resource and pass it to bind. bind resolves seven children by id and gives them to the private
 * constructor together with the CardView root. The two plain views c1 and c2, the closeHelp image,
 * the nested exit card and three text views are exposed as public final fields, and getRoot
 * returns the card itself. An instance is created only after every lookup has succeeded.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class DailExitBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts it to CardView, so a layout with a different top element fails
   * with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so the c1 and c2 elements may be of any view class without breaking bind.
   */
  @NonNull
  public final View c1;

  @NonNull
  public final View c2;

  @NonNull
  public final ImageView closeHelp;

  @NonNull
  public final CardView exit;

  @NonNull
  public final TextView howTitle;

  @NonNull
  public final TextView subexit;

  @NonNull
  public final TextView txtExit;

  private DailExitBinding(@NonNull CardView rootView, @NonNull View c1, @NonNull View c2,
      @NonNull ImageView closeHelp, @NonNull CardView exit, @NonNull TextView howTitle,
      @NonNull TextView subexit, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.closeHelp = closeHelp;
    this.exit = exit;
    this.howTitle = howTitle;
    this.subexit = subexit;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and remains detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the addView call below does, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.dail_exit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The one-argument overload never takes
      // this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailExitBinding bind(@NonNull View rootView) {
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

      id = R.id.exit;
      CardView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.how_title;
      TextView howTitle = ViewBindings.findChildViewById(rootView, id);
      if (howTitle == null) {
        break missingId;
      }

      id = R.id.subexit;
      TextView subexit = ViewBindings.findChildViewById(rootView, id);
      if (subexit == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      return new DailExitBinding((CardView) rootView, c1, c2, closeHelp, exit, howTitle, subexit,
          txtExit);
    }
    // Reached only via a break. For example, if subexit is missing after c1, c2, close_help, exit
    // and how_title are found, id is R.id.subexit, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
