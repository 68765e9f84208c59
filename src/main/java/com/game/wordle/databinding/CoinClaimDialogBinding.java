/*
 * Binds the coin_claim_dialog layout, a ConstraintLayout root with eight required children, to
 * public final fields. The inflate overloads create the view tree and hand it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind searches for each child in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws with the name of
 * the first id it could not find.
 */
package com.game.wordle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class CoinClaimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClaimButton;

  @NonNull
  public final TextView TextViewCoins;

  @NonNull
  public final ConstraintLayout cardCoin;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private CoinClaimDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button ClaimButton,
      @NonNull TextView TextViewCoins, @NonNull ConstraintLayout cardCoin,
      @NonNull ConstraintLayout cl, @NonNull ImageView coin,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.ClaimButton = ClaimButton;
    this.TextViewCoins = TextViewCoins;
    this.cardCoin = cardCoin;
    this.cl = cl;
    this.coin = coin;
    this.relativelayouticon = relativelayouticon;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root. Attaching is done afterwards by addView, only when asked.
    View root = inflater.inflate(R.layout.coin_claim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinClaimDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is assigned before each search so that, at any break, it names the view that failed. If
    // TextViewCoins is missing, the break leaves id as R.id.TextViewCoins, and the checks for
    // cardCoin through txt2 never run.
    missingId: {
      id = R.id.ClaimButton;
      Button ClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (ClaimButton == null) {
        break missingId;
      }

      id = R.id.TextViewCoins;
      TextView TextViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCoins == null) {
        break missingId;
      }

      id = R.id.cardCoin;
      ConstraintLayout cardCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardCoin == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast assumes the root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new CoinClaimDialogBinding((ConstraintLayout) rootView, ClaimButton, TextViewCoins,
          cardCoin, cl, coin, relativelayouticon, txt1, txt2);
    }
    // Runs only after a break, when id names the missing view. A NullPointerException carrying
    // that resource name is the single failure signal callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
