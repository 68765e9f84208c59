// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: load result of
// the AdMob stand-in's interstitial ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
