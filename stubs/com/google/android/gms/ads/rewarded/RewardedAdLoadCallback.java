// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback: load result of the
// AdMob stand-in's rewarded ad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
