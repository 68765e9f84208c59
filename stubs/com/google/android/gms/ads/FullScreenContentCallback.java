// Stand-in for com.google.android.gms.ads.FullScreenContentCallback: events of a full-screen ad of
// the AdMob stand-in (all no-ops here, for callers to override).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
