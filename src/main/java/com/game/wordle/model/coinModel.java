package com.game.wordle.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the coin shop: the name shown (for packs, the store description), the price text,
 * the coins it gives and its icon.
 */
public class coinModel {
    String name;
    String price;
    int coins;
    Drawable icon;

    public coinModel(String name, String price, int coins, Drawable icon) {
        this.name = name;
        this.price = price;
        this.coins = coins;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getCoins() {
        return coins;
    }

    public Drawable getIcon() {
        return icon;
    }
}
