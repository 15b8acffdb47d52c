/*
 * Handles Facebook interstitial events for FivePicTemplateActivity. When the ad closes, it clears
 * the activity's interstitialAd and starts intentCall, so moving to the next screen waits for the
 * ad. Load, error, click and impression events are only logged.
 */
package app.collage.editor

import android.util.Log

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class FivePicInterstitialListener(val activity: FivePicTemplateActivity) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad dismissed.")
        activity.interstitialAd = null
        // intentCall must already hold the next screen's intent when the ad is shown, because
        // dismissal is the only point where this listener navigates.
        activity.startActivity(activity.intentCall)
    }

    override fun onError(ad: Ad, adError: AdError) {
        // A load failure starts nothing, so the caller has to navigate itself when no ad is ready.
        Log.i("facebooInterstitial", "Interstitial ad failed to load: " + adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
    }

    override fun onAdClicked(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad impression logged!")
    }
}
