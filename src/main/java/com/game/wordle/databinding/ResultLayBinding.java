/*
 * Binds R.layout.result_lay, combining direct child views with two nested bindings. bind resolves
 * home_game, l22, rl_home and share_game as views. lose_d and win_d are found as plain views and
 * wrapped by DailogloseBinding.bind and DailogwinBinding.bind, so callers reach their inner views
 * through loseD and winD. Any missing ID aborts construction with NullPointerException naming it.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class ResultLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView homeGame;

  @NonNull
  public final LinearLayout l22;

  /**
   * Holds a binding, not a view; it wraps the view whose ID is lose_d.
   */
  @NonNull
  public final DailogloseBinding loseD;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final CardView shareGame;

  @NonNull
  public final DailogwinBinding winD;

  private ResultLayBinding(@NonNull RelativeLayout rootView, @NonNull CardView homeGame,
      @NonNull LinearLayout l22, @NonNull DailogloseBinding loseD, @NonNull RelativeLayout rlHome,
      @NonNull CardView shareGame, @NonNull DailogwinBinding winD) {
    this.rootView = rootView;
    this.homeGame = homeGame;
    this.l22 = l22;
    this.loseD = loseD;
    this.rlHome = rlHome;
    this.shareGame = shareGame;
    this.winD = winD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes wait until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching; attaching below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.home_game;
      CardView homeGame = ViewBindings.findChildViewById(rootView, id);
      if (homeGame == null) {
        break missingId;
      }

      id = R.id.l22;
      LinearLayout l22 = ViewBindings.findChildViewById(rootView, id);
      if (l22 == null) {
        break missingId;
      }

      id = R.id.lose_d;
      // Typed as View because it is handed straight to DailogloseBinding.bind rather than stored.
      View loseD = ViewBindings.findChildViewById(rootView, id);
      if (loseD == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before rl_home and the later views are
      // searched.
      DailogloseBinding binding_loseD = DailogloseBinding.bind(loseD);

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.share_game;
      CardView shareGame = ViewBindings.findChildViewById(rootView, id);
      if (shareGame == null) {
        break missingId;
      }

      id = R.id.win_d;
      View winD = ViewBindings.findChildViewById(rootView, id);
      if (winD == null) {
        break missingId;
      }
      DailogwinBinding binding_winD = DailogwinBinding.bind(winD);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ResultLayBinding((RelativeLayout) rootView, homeGame, l22, binding_loseD, rlHome,
          shareGame, binding_winD);
    }
    // id names the first failed lookup; for example "com.game.wordle:id/win_d" if only win_d is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
