// Stand-in for Google Mobile Ads (AdMob): the ad service cannot be reached here, so no ad ever fills.
package com.google.android.gms.ads.initialization;

/** The result MobileAds.initialize hands back; here it names no ad network. */
public interface InitializationStatus {
}
