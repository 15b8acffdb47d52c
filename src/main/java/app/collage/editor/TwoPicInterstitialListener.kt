/*
 * Handles Facebook interstitial events for TwoPicTemplateActivity. When the ad closes, it drops
 * fbInterstitialAd and starts callIntent, which SaveImageCoroutine sets to SaveAndShareActivity
 * before showing the ad. All other events are only logged.
 */
package app.collage.editor

import android.util.Log

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class TwoPicInterstitialListener(val activity: TwoPicTemplateActivity) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad dismissed.")
        activity.fbInterstitialAd = null
        // Without this call, the user would stay on the editor after closing the ad, because
        // SaveImageCoroutine skips direct navigation when it shows the ad.
        activity.startActivity(activity.callIntent)
    }

    override fun onError(ad: Ad, adError: AdError) {
        // A load error does not navigate. SaveImageCoroutine shows the ad only when isAdLoaded is
        // true and otherwise starts callIntent itself.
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
