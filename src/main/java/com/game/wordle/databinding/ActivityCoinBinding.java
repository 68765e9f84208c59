/*
 * Binds the views of the activity_coin layout to typed, final fields so callers need no id
 * lookups. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up thirteen child views by id, one after another, and builds the binding only when
 * every lookup succeeds. If any lookup fails it throws an exception naming the first missing id.
 * An instance therefore holds non-null references to the root and to all thirteen children.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.wordle.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityCoinBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it here, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ConstraintLayout cardCoin;

  @NonNull
  public final ConstraintLayout cardCoin2;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final LottieAnimationView lottieOnboard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textCoin1;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLay2;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views, so no field is
   * ever null.
   */
  private ActivityCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbutton,
      @NonNull ConstraintLayout cardCoin, @NonNull ConstraintLayout cardCoin2,
      @NonNull ImageView coin, @NonNull ImageView coin1, @NonNull LottieAnimationView lottieOnboard,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCoin, @NonNull TextView textCoin1,
      @NonNull TextView textShop, @NonNull Toolbar toolbar, @NonNull RelativeLayout topLay2,
      @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.cardCoin = cardCoin;
    this.cardCoin2 = cardCoin2;
    this.coin = coin;
    this.coin1 = coin1;
    this.lottieOnboard = lottieOnboard;
    this.recyclerView = recyclerView;
    this.textCoin = textCoin;
    this.textCoin1 = textCoin1;
    this.textShop = textShop;
    this.toolbar = toolbar;
    this.topLay2 = topLay2;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // those params are not resolved until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the parent is used only to build layout params; the
    // root is attached by hand below. The parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing view throws after the parent
    // already holds the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the return below and goes to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.cardCoin;
      ConstraintLayout cardCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardCoin == null) {
        break missingId;
      }

      id = R.id.cardCoin_2;
      ConstraintLayout cardCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCoin2 == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.lottie_onboard;
      LottieAnimationView lottieOnboard = ViewBindings.findChildViewById(rootView, id);
      if (lottieOnboard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_coin_;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_coin_1;
      TextView textCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (textCoin1 == null) {
        break missingId;
      }

      id = R.id.textShop;
      TextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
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

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root cast is the one type check
      // here that is not done by findChildViewById.
      return new ActivityCoinBinding((ConstraintLayout) rootView, backbutton, cardCoin, cardCoin2,
          coin, coin1, lottieOnboard, recyclerView, textCoin, textCoin1, textShop, toolbar,
          topLay2, tvPolicy);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this exception, and nothing inside bind catches it, so it reaches
    // whichever caller of bind or inflate triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
