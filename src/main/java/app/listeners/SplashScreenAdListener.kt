/*
 * Hides the third panel on the onboarding splash screen once its ad load finishes, loaded or
 * failed, and logs the outcome with any error text.
 */
package app.listeners

import android.util.Log
import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen

class SplashScreenAdListener(val activity: SplashScreen): AdLoadListener{
    override fun onAdFailed(adError: String) {
        Log.i("adInfoAdmob", "AdFailed to load : $adError")
        activity.binding.lnPanelThird.visibility = View.GONE
    }

    override fun onAdLoaded() {
        Log.i("adInfoAdmob", "Ad loaded")
        activity.binding.lnPanelThird.visibility = View.GONE
    }
}
