// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener: told by the AdMob stand-in's
// rewarded ad that the reward was earned.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
