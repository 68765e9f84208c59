/*
 * Wraps one coin total kept as a String, so callers must parse it before doing arithmetic.
 */
package com.game.wordle.model;

public class TotalCoinModel {
    String Total_Coins;

    public TotalCoinModel(String total_Coins) {
        this.Total_Coins = total_Coins;
    }
    public void setTotal_Coins(String total_Coins) {
        Total_Coins = total_Coins;
    }

    public String getTotal_Coins() {
        return Total_Coins;
    }

}
