/* Stand-in for com.qonversion.android.sdk.Qonversion (Qonversion SDK, a subscription and analytics service).
   Plain stand-in without its servers: userInfo answers a local user on the main looper, and it grants nothing. */
package com.qonversion.android.sdk;

import android.os.Handler;
import android.os.Looper;

import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;

public class Qonversion {
    private static Qonversion sharedInstance;

    private String identityId;

    public static synchronized Qonversion getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new Qonversion();
        }
        return sharedInstance;
    }

    /** The local user; its identity id stays null until identify() is called, as for a new Qonversion user. */
    public void userInfo(QonversionUserCallback callback) {
        QUser user = new QUser(identityId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(user));
    }

    /** The property would go to Qonversion's servers; nothing here reads it. */
    public void setUserProperty(QUserPropertyKey key, String value) {
    }

    public void identify(String userID) {
        identityId = userID;
    }

    /** There is no store to sync from: nothing is owned, so nothing changes. */
    public void syncPurchases() {
    }
}
