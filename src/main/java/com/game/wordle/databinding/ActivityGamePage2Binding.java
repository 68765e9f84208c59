/*
 * Keeps typed references to the views of the activity_game_page2 layout so callers don't have to
 * look them up by id again. inflate builds that layout and hands its root view to bind. bind finds
 * each required id under the root and wraps the three included sub-layouts in their own binding
 * classes. It then passes everything to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException that names the id, so an instance exists only when every view was
 * found.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

/**
 * Every field is final and set once, so an instance never changes. The fields hold the very view
 * objects found in the inflated tree, so changes made through them show in that tree.
 */
public final class ActivityGamePage2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is typed RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout closeGame;

  @NonNull
  public final ImageView closeRing;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ConstraintLayout coinButton;

  @NonNull
  public final RelativeLayout gameBottom;

  @NonNull
  public final ImageView helpGame;

  @NonNull
  public final CardView hintBlackLayout;

  @NonNull
  public final ConstraintLayout hintGame;

  @NonNull
  public final ImageView hintRing;

  @NonNull
  public final ImageView imgcoin1;

  @NonNull
  public final ImageView imgcoin2;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final ImageView ivNoadd;

  /**
   * Built by KeyboardBinding.bind from the view found under lay_board, so the views inside that
   * sub-layout are reached through this object rather than through this class.
   */
  @NonNull
  public final KeyboardBinding layBoard;

  /**
   * Built by NotificationCardBinding.bind from the view found under notf_card.
   */
  @NonNull
  public final NotificationCardBinding notfCard;

  @NonNull
  public final ImageView plusImg;

  @NonNull
  public final RelativeLayout relInput;

  /**
   * Built by ResultLayBinding.bind from the view found under res_lay.
   */
  @NonNull
  public final ResultLayBinding resLay;

  @NonNull
  public final CardView skipBlackLayout;

  @NonNull
  public final ConstraintLayout skipGame;

  @NonNull
  public final ImageView skipRing;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final EditText tmpedit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLay2;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout wordsHolder;

  private ActivityGamePage2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout closeGame, @NonNull ImageView closeRing,
      @NonNull ImageView closeimg, @NonNull ImageView coin, @NonNull ConstraintLayout coinButton,
      @NonNull RelativeLayout gameBottom, @NonNull ImageView helpGame,
      @NonNull CardView hintBlackLayout, @NonNull ConstraintLayout hintGame,
      @NonNull ImageView hintRing, @NonNull ImageView imgcoin1, @NonNull ImageView imgcoin2,
      @NonNull LinearLayout inputLay, @NonNull ImageView ivNoadd, @NonNull KeyboardBinding layBoard,
      @NonNull NotificationCardBinding notfCard, @NonNull ImageView plusImg,
      @NonNull RelativeLayout relInput, @NonNull ResultLayBinding resLay,
      @NonNull CardView skipBlackLayout, @NonNull ConstraintLayout skipGame,
      @NonNull ImageView skipRing, @NonNull TextView submit, @NonNull TextView textCoin,
      @NonNull RelativeLayout time, @NonNull TextView timetext, @NonNull EditText tmpedit,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topLay2, @NonNull VideoView videoView,
      @NonNull LinearLayout wordsHolder) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.cl = cl;
    this.closeGame = closeGame;
    this.closeRing = closeRing;
    this.closeimg = closeimg;
    this.coin = coin;
    this.coinButton = coinButton;
    this.gameBottom = gameBottom;
    this.helpGame = helpGame;
    this.hintBlackLayout = hintBlackLayout;
    this.hintGame = hintGame;
    this.hintRing = hintRing;
    this.imgcoin1 = imgcoin1;
    this.imgcoin2 = imgcoin2;
    this.inputLay = inputLay;
    this.ivNoadd = ivNoadd;
    this.layBoard = layBoard;
    this.notfCard = notfCard;
    this.plusImg = plusImg;
    this.relInput = relInput;
    this.resLay = resLay;
    this.skipBlackLayout = skipBlackLayout;
    this.skipGame = skipGame;
    this.skipRing = skipRing;
    this.submit = submit;
    this.textCoin = textCoin;
    this.time = time;
    this.timetext = timetext;
    this.tmpedit = tmpedit;
    this.toolbar = toolbar;
    this.topLay2 = topLay2;
    this.videoView = videoView;
    this.wordsHolder = wordsHolder;
  }

  /**
   * Returns the same view that was handed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToRoot false, so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityGamePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so that layout params are made for the root; the call always
   * uses attach false. Attaching inside inflate would make it return parent instead of the layout
   * root, and bind would then search and cast the wrong view. When attachToRoot is true, parent
   * must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static ActivityGamePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_game_page2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout that holds every
   * required id. Lookups run in the fixed order below, so if both cl and coin were absent, only cl
   * would be reported.
   */
  @NonNull
  public static ActivityGamePage2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // Labelled block used as a forward jump: any null lookup breaks out past the return to the
    // exception code. The constructor is therefore reached only with every local set.
    missingId: {
      id = R.id.ad_view_frame_layout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.close_game;
      ConstraintLayout closeGame = ViewBindings.findChildViewById(rootView, id);
      if (closeGame == null) {
        break missingId;
      }

      id = R.id.close_ring;
      ImageView closeRing = ViewBindings.findChildViewById(rootView, id);
      if (closeRing == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_button;
      ConstraintLayout coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.game_bottom;
      RelativeLayout gameBottom = ViewBindings.findChildViewById(rootView, id);
      if (gameBottom == null) {
        break missingId;
      }

      id = R.id.help_game;
      ImageView helpGame = ViewBindings.findChildViewById(rootView, id);
      if (helpGame == null) {
        break missingId;
      }

      id = R.id.hint_black_layout;
      CardView hintBlackLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintBlackLayout == null) {
        break missingId;
      }

      id = R.id.hint_game;
      ConstraintLayout hintGame = ViewBindings.findChildViewById(rootView, id);
      if (hintGame == null) {
        break missingId;
      }

      id = R.id.hint_ring;
      ImageView hintRing = ViewBindings.findChildViewById(rootView, id);
      if (hintRing == null) {
        break missingId;
      }

      id = R.id.imgcoin1;
      ImageView imgcoin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgcoin1 == null) {
        break missingId;
      }

      id = R.id.imgcoin2;
      ImageView imgcoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgcoin2 == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.iv_noadd;
      ImageView ivNoadd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoadd == null) {
        break missingId;
      }

      id = R.id.lay_board;
      // Looked up as a plain View and then wrapped by KeyboardBinding.bind, which resolves the
      // views inside it.
      View layBoard = ViewBindings.findChildViewById(rootView, id);
      if (layBoard == null) {
        break missingId;
      }
      KeyboardBinding binding_layBoard = KeyboardBinding.bind(layBoard);

      id = R.id.notf_card;
      View notfCard = ViewBindings.findChildViewById(rootView, id);
      if (notfCard == null) {
        break missingId;
      }
      NotificationCardBinding binding_notfCard = NotificationCardBinding.bind(notfCard);

      id = R.id.plusImg;
      ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.rel_input;
      RelativeLayout relInput = ViewBindings.findChildViewById(rootView, id);
      if (relInput == null) {
        break missingId;
      }

      id = R.id.res_lay;
      // Same pattern as lay_board and notf_card: found as a View, then wrapped by
      // ResultLayBinding.bind.
      View resLay = ViewBindings.findChildViewById(rootView, id);
      if (resLay == null) {
        break missingId;
      }
      ResultLayBinding binding_resLay = ResultLayBinding.bind(resLay);

      id = R.id.skip_black_layout;
      CardView skipBlackLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipBlackLayout == null) {
        break missingId;
      }

      id = R.id.skip_game;
      ConstraintLayout skipGame = ViewBindings.findChildViewById(rootView, id);
      if (skipGame == null) {
        break missingId;
      }

      id = R.id.skip_ring;
      ImageView skipRing = ViewBindings.findChildViewById(rootView, id);
      if (skipRing == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.time;
      RelativeLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.tmpedit;
      EditText tmpedit = ViewBindings.findChildViewById(rootView, id);
      if (tmpedit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay2;
      RelativeLayout topLay2 = ViewBindings.findChildViewById(rootView, id);
      if (topLay2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.words_holder;
      LinearLayout wordsHolder = ViewBindings.findChildViewById(rootView, id);
      if (wordsHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type fails
      // here with ClassCastException even though all ids were found.
      return new ActivityGamePage2Binding((RelativeLayout) rootView, adViewFrameLayout, cl,
          closeGame, closeRing, closeimg, coin, coinButton, gameBottom, helpGame, hintBlackLayout,
          hintGame, hintRing, imgcoin1, imgcoin2, inputLay, ivNoadd, binding_layBoard,
          binding_notfCard, plusImg, relInput, binding_resLay, skipBlackLayout, skipGame, skipRing,
          submit, textCoin, time, timetext, tmpedit, toolbar, topLay2, videoView, wordsHolder);
    }
    // Reached only via break. getResourceName turns the int id into a package:type/entry name, so
    // a missing coin view gives a message ending in ":id/coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
