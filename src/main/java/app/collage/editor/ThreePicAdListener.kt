/*
 * Reacts to interstitial ad events for the three-picture template. Only dismissal changes app
 * state: it clears the activity's ad and starts the activity's stored intent. Every other event is
 * only logged.
 */
package app.collage.editor

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class ThreePicAdListener(
    private val activity: ThreePicTemplateActivity
) : InterstitialAdListener {


    override fun onInterstitialDisplayed(ad: Ad) {}

    override fun onInterstitialDismissed(ad: Ad) {
        Log.i("facebooInterstitial", "Interstitial ad dismissed.")
        // The ad reference is cleared before navigating, so this dismissed ad is not reused.
        activity.interstitialAd = null
        activity.startActivity(activity.getCallIntent())
    }

    override fun onError(ad: Ad, adError: AdError) {
        // A load failure only logs; nothing starts the activity's intent from here.
        Log.i(
            "facebooInterstitial",
            "Interstitial ad failed to load: " + adError.errorMessage
        )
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
