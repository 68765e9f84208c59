package com.android.billingclient.api;

/** Test code only: makes the billing stand-in's account own products (a paid purchase, not yet acknowledged). */
public final class PaidStore {
    private PaidStore() {
    }

    public static void own(String productId) throws Exception {
        BillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"" + productId
                + "\",\"purchaseToken\":\"token-" + productId + "\",\"acknowledged\":false}", ""));
    }

    public static void clear() {
        BillingClient.ownedPurchases.clear();
    }
}
