/*
 * Hides the splash poster panel once the splash screen's ad load finishes, with the same result on
 * success or failure, and logs which outcome occurred.
 */
package app.listeners

import android.util.Log
import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity

class SplashBannerAdListener(val activity: SplashActivity): AdLoadListener{

    override fun onAdLoaded() {
        Log.i("adInfoAdmob", "Ad loaded")
        activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
    }

    override fun onAdFailed(adError: String) {
        Log.i("adInfoAdmob", "AdFailed to load")
        activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
    }
}
