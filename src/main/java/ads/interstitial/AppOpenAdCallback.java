/*
 * Tracks an app-open ad's full-screen lifecycle. Showing sets the shared static isShowingAd flag,
 * and dismissal clears the held ad, resets that flag and starts loading the next ad.
 */
package ads.interstitial;

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AppOpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAds ads;

    public AppOpenAdCallback(final AppOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.ads.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        this.ads.loadAd();
    }

    /**
     * A failed show leaves both the flag and the held ad unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true;
    }
}
