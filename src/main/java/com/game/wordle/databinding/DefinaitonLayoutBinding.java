/*
 * Wraps an inflated definaiton_layout tree in an object that holds typed references to its
 * RelativeLayout root and seven descendant views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each view by id in a fixed order, then either builds the
 * instance or throws. The fields are final, so callers read views from them instead of repeating
 * id lookups.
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

public final class DefinaitonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView closeGame;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View v1;

  private DefinaitonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMain,
      @NonNull ImageView closeGame, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSub,
      @NonNull TextView tvDefinition, @NonNull TextView tvReport, @NonNull View v1) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.closeGame = closeGame;
    this.rlMain = rlMain;
    this.rlSub = rlSub;
    this.tvDefinition = tvDefinition;
    this.tvReport = tvReport;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinaitonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinaitonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params sized for that
    // parent without being added to it. Attaching happens below, and only on request. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.definaiton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinaitonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first absent view,
    // and the views after it go unchecked. For example, with close_game absent, card_main
    // resolves, id becomes R.id.close_game, the lookup returns null, and control jumps past the
    // return.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.close_game;
      ImageView closeGame = ViewBindings.findChildViewById(rootView, id);
      if (closeGame == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new DefinaitonLayoutBinding((RelativeLayout) rootView, cardMain, closeGame, rlMain,
          rlSub, tvDefinition, tvReport, v1);
    }
    // Converts the numeric id to its resource name, one ending in id/close_game in that example,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
