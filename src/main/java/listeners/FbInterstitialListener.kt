package listeners

import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity

/**
 * The photo editor's Facebook interstitial: once the ad shown after saving is closed, the save
 * and share screen opens and the editor finishes.
 */
class FbInterstitialListener(private val activity: EditImageActivity) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {
    }

    override fun onInterstitialDismissed(ad: Ad?) {
        activity.startActivity(activity.intentCall)
        activity.finish()
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        Log.e("FbInterstitial", "Interstitial ad failed to load: " + adError?.errorMessage)
    }

    override fun onAdLoaded(ad: Ad?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }
}
