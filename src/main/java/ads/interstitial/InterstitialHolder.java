/*
 * Process-wide static slot for one interstitial ad, plus a flag telling whether it has loaded.
 */
package ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialHolder {
    public static InterstitialAd interstitialAd = null;
    public static boolean loaded = false;
}
