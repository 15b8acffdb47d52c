/*
 * Hides the tabs layout on the first main screen once an ad load finishes, whether the ad loaded
 * or failed, and logs which of the two happened.
 */
package app.listeners

import android.util.Log
import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy

class FirstMainBannerAdListener(val activity: FirstMainActivityy): AdLoadListener{

    override fun onAdLoaded() {
        Log.i("adInfoAdmob", "Ad loaded")
        activity.binding.tabsLayout.visibility = View.GONE
    }

    override fun onAdFailed(adError: String) {
        Log.i("adInfoAdmob", "AdFailed to load")
        activity.binding.tabsLayout.visibility = View.GONE
    }
}
