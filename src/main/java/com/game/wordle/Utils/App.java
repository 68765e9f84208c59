package com.game.wordle.Utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.game.wordle.model.achievement;
import com.game.wordle.model.userdata;

import java.util.ArrayList;
import java.util.List;

/**
 * The application class. It keeps, for the running process only, the Play Games login state, the
 * signed-in user's data and the list of unlocked achievements; nothing here is saved.
 */
public class App extends Application implements PurchasesUpdatedListener {
    private boolean isLogin = false;
    private userdata userdata;
    private ArrayList<achievement> completed_list;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public userdata getUserdata() {
        return userdata;
    }

    public void setUserdata(userdata userdata) {
        this.userdata = userdata;
    }

    /**
     * Null until FullscreenActivity has loaded the achievements.
     */
    public ArrayList<achievement> getCompleted_list() {
        return completed_list;
    }

    public void setCompleted_list(ArrayList<achievement> completed_list) {
        this.completed_list = completed_list;
    }

    /**
     * No purchase flow starts from here, so updates are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    /**
     * Restores premium: reads the owned in-app purchases and stores "isPremium". Purchases are
     * checked only after a successful connection; otherwise isPremium keeps its stored value.
     */
    public void VerifyPurchase() {
        try {
            final BillingClient billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases().setListener(this).build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        VerifyPurchaseInApp(billingClient);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * isPremium becomes "true" when any returned in-app purchase is in the PURCHASED state, and
     * "false" otherwise.
     */
    private void VerifyPurchaseInApp(BillingClient billingClient) {
        CustomSharedPreference Pref = new CustomSharedPreference(this);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                boolean purchased = false;
                if (list != null) {
                    for (Purchase purchase : list) {
                        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchased = true;
                            break;
                        }
                    }
                }
                Pref.setkeyvalue("isPremium", purchased ? "true" : "false");
            }
        });
    }
}
