/*
 * Logs the Audience Network interstitial events of the screen it is built with, all under one tag.
 * The displayed event is ignored, and a dismissal names the screen by its local class name. No
 * event touches the screen itself, so a load, a click or a failure leaves it as it was.
 */
package listeners

import android.app.Activity
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

/**
 * Audience Network interstitial events of a screen that only loads the ad: each event is logged.
 */
class InterstitialClickListener(private val activity: Activity) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {}

    override fun onInterstitialDismissed(ad: Ad) {
        Log.i(TAG, "Interstitial ad dismissed in " + activity.localClassName)
    }

    override fun onError(ad: Ad, adError: AdError) {
        Log.i(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        Log.i(TAG, "Interstitial ad is loaded and ready to be displayed!")
    }

    override fun onAdClicked(ad: Ad) {
        Log.i(TAG, "Interstitial ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.i(TAG, "Interstitial ad impression logged!")
    }

    private companion object {
        /**
         * One tag for every line this listener logs, so they can be filtered together.
         */
        const val TAG = "facebooInterstitial"
    }
}
