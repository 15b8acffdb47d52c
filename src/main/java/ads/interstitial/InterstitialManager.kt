/*
 * Keeps one process-wide cached interstitial ad and loads or shows it. loadAd starts a load only
 * when ads are enabled, no ad is cached and no load is in flight. InterstitialLoadCallback later
 * fills or clears interstitialAd and resets isLoading. showAd attaches full-screen callbacks and
 * displays the cached ad. The ad is dropped once it is shown or fails to show, so the next loadAd
 * can fetch a new one, and InterstitialHolder.loaded records whether an ad is currently on screen.
 */
package ads.interstitial

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialManager {
    @JvmField
    var adRequest: AdRequest = AdRequest.Builder().build()

    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var isLoading = false

    @JvmStatic
    fun loadAd(mActivity: Activity, admobInterstitialIds: String, showAds: Boolean, callback: InterstitialCallback) {
        // This check blocks duplicate requests. For example, a second call made while the first is
        // pending sees isLoading as true and returns without loading.
        if (showAds && interstitialAd == null && !isLoading) {
            isLoading = true
            InterstitialAd.load(mActivity, admobInterstitialIds, adRequest, InterstitialLoadCallback(callback))
        }
    }

    @JvmStatic
    fun showAd(mActivity: Activity, callback: FullScreenCallback) {
        // When no ad is cached, both ?. calls do nothing, so none of the callback's methods ever
        // fire.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback.onAdDismissed()
                InterstitialHolder.loaded = false
                Log.i("myInterstitial", "ckAdmob : " + InterstitialHolder.loaded)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback.onAdFailedToShow()
                InterstitialManager.interstitialAd = null
                InterstitialHolder.interstitialAd = null
                Log.i("myInterstitial", "ckAdmob : $adError")
            }

            override fun onAdShowedFullScreenContent() {
                callback.onAdShown()
                InterstitialManager.interstitialAd = null
                InterstitialHolder.interstitialAd = null
                InterstitialHolder.loaded = true
                Log.i("myInterstitial", "ckAdmob : " + InterstitialHolder.loaded)
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }
        }
        interstitialAd?.show(mActivity)
    }
}
