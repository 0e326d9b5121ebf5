// Stand-in for Google Play services' RewardedVideoAdListener, which can't be had here: the two
// callbacks that the stand-in ad makes.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewarded(RewardItem reward);
}
