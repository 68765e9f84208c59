/*
 * Wraps the coins_item_list layout, whose root is a RelativeLayout, exposing its eleven required
 * child views as public final fields. Inflation through either inflate overload goes through bind,
 * and bind is also usable on a root inflated elsewhere. bind fetches the children one by one in
 * declaration order and calls the private constructor only once all of them are present. The first
 * absent child stops the search and is reported by its resource name in a thrown
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.wordle.R;

public final class CoinsItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardPrice;

  @NonNull
  public final RelativeLayout cardViewParent;

  @NonNull
  public final ImageView coinLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout taglayout;

  @NonNull
  public final TextView textCoins;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textView;

  private CoinsItemListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardPrice,
      @NonNull RelativeLayout cardViewParent, @NonNull ImageView coinLabel,
      @NonNull ImageView imageView, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout taglayout, @NonNull TextView textCoins,
      @NonNull TextView textPrice, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardPrice = cardPrice;
    this.cardViewParent = cardViewParent;
    this.coinLabel = coinLabel;
    this.imageView = imageView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgPlay = imgPlay;
    this.taglayout = taglayout;
    this.textCoins = textCoins;
    this.textPrice = textPrice;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false gives the root the parent's layout
    // params and still returns the root itself. An attach, if requested, follows through addView,
    // so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.coins_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block through break skips the constructor and goes to the error path with id
    // set to the failed lookup. Resource ids keep the layout's spelling, such as card_price and
    // cardView_Parent, while the matching locals use camelCase. An error message therefore shows
    // names like card_price, not the field name. If img_play is absent, the break leaves id as
    // R.id.img_play, and the eight views already found are discarded.
    missingId: {
      id = R.id.card_price;
      RelativeLayout cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.cardView_Parent;
      RelativeLayout cardViewParent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewParent == null) {
        break missingId;
      }

      id = R.id.coin_label;
      ImageView coinLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.taglayout;
      RelativeLayout taglayout = ViewBindings.findChildViewById(rootView, id);
      if (taglayout == null) {
        break missingId;
      }

      id = R.id.textCoins;
      TextView textCoins = ViewBindings.findChildViewById(rootView, id);
      if (textCoins == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All eleven views are non-null at this point. The cast requires a RelativeLayout root, and
      // any other root type throws ClassCastException.
      return new CoinsItemListBinding((RelativeLayout) rootView, cardPrice, cardViewParent, coinLabel,
          imageView, img1, img2, imgPlay, taglayout, textCoins, textPrice, textView);
    }
    // Converts the remembered id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
