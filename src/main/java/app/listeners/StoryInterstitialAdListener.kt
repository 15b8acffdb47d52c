/*
 * Receives interstitial ad events for StoryMakerActivity from the com.facebook.ads SDK. Load,
 * click, impression and load-error events are only logged under TAG. On dismissal,
 * facebookInterstitial is cleared and the pending intentCall is started, but only if one is set,
 * so the next screen opens only after the ad closes.
 */
package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import ads.interstitial.InterstitialHolder

class StoryInterstitialAdListener(
    private val activity: StoryMakerActivity
) : InterstitialAdListener {

    private companion object {
        const val TAG = "facebooInterstitial"
    }

    /**
     * Showing the ad starts nothing; only dismissal can lead to navigation.
     */
    override fun onInterstitialDisplayed(ad: Ad) {}

    override fun onAdLoaded(ad: Ad) {
        Log.i(TAG, "Interstitial ad is loaded and ready to be displayed!")
    }

    override fun onAdClicked(ad: Ad) {
        Log.i(TAG, "Interstitial ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.i(TAG, "Interstitial ad impression logged!")
    }

    override fun onInterstitialDismissed(ad: Ad) {
        Log.i(TAG, "Interstitial ad dismissed.")
        // The reference is cleared on every dismissal, whether or not an intent is waiting.
        activity.facebookInterstitial = null
        // The pending intent is started once the ad is dismissed. A failed load
        // only logs, so it never navigates.
        if (activity.intentCall != null) {
            // If intentCall is null, dismissal only logs and clears the ad.
            activity.startActivity(activity.intentCall)
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
        Log.i(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
    }
}
