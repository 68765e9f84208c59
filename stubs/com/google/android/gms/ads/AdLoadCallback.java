// Stand-in for com.google.android.gms.ads.AdLoadCallback: the base of the full-screen ads' load
// callbacks in the AdMob stand-in (no-ops here, for callers to override).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
