// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: a full-screen ad of the
// AdMob stand-in. load answers onAdLoaded through the main looper; show is LocalFullScreenAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LocalFullScreenAd;

public class InterstitialAd extends LocalFullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }
}
