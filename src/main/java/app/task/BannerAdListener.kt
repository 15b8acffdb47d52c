/*
 * Logs each banner ad event under the "bannerAdInfo" tag and hides the loading-info layout once
 * the ad loads, fails, records an impression or opens; clicks and closes are only logged.
 */
package app.task

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(val lnAdLoadInfo: LinearLayout) : AdListener() {
    override fun onAdClicked() {
        Log.i("bannerAdInfo", "admob banner onAdClicked")
        super.onAdClicked()
    }

    override fun onAdClosed() {
        Log.i("bannerAdInfo", "admob banner onAdClosed")
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Code to be executed when an ad request fails.
        Log.i("bannerAdInfo", "admob banner onAdFailedToLoad")
        // The loading-info layout is hidden on failure as well, so the placeholder does not stay
        // on screen when no ad arrives.
        lnAdLoadInfo.visibility = View.GONE
    }

    override fun onAdImpression() {
        Log.i("bannerAdInfo", "admob banner onAdImpression")
        lnAdLoadInfo.visibility = View.GONE
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        Log.i("bannerAdInfo", "admob banner onAdLoaded")
        lnAdLoadInfo.visibility = View.GONE
    }

    override fun onAdOpened() {
        Log.i("bannerAdInfo", "admob banner onAdOpened")
        lnAdLoadInfo.visibility = View.GONE
        super.onAdOpened()
    }
}
