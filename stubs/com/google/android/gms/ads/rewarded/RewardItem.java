// Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the reward that the AdMob stand-in's
// rewarded ad reports (our code reads nothing from it; it grants its own coins).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
