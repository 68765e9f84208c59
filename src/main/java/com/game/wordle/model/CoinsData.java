/*
 * Carries a map of String keys to untyped values and a list of such maps, each stored and returned
 * by reference without copying.
 */
package com.game.wordle.model;

import java.util.List;
import java.util.Map;

public class CoinsData {
    private Map<String, Object> Users_Purchased_Coin_Data;
    private List<Map<String, Object>> Remove_Ads;

    /**
     * Leaves both fields null until their setters run.
     */
    public CoinsData() {
    }

    public void setUsers_Purchased_Coin_Data(Map<String, Object> users_Purchased_Coin_Data) {
        Users_Purchased_Coin_Data = users_Purchased_Coin_Data;
    }

    public void setRemove_Ads(List<Map<String, Object>> remove_Ads) {
        Remove_Ads = remove_Ads;
    }

    public Map<String, Object> getUsers_Purchased_Coin_Data() {
        return Users_Purchased_Coin_Data;
    }

    public List<Map<String, Object>> getRemove_Ads() {
        return Remove_Ads;
    }
}
