// Stand-in for Google Play services' RewardItem, which can't be had here: the app reads nothing
// from it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
