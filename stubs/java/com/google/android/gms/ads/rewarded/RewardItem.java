// Stand-in for Google Mobile Ads (AdMob): the ad service cannot be reached here, so no ad ever fills.
package com.google.android.gms.ads.rewarded;

/** The reward a watched rewarded ad grants; none is granted here. */
public interface RewardItem {
}
