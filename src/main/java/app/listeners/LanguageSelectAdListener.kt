/*
 * Hides the second radios layout on the language selection screen once an ad load finishes, loaded
 * or failed; only the failure log includes the error text.
 */
package app.listeners

import android.util.Log
import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.LanguageSelectActivity

class LanguageSelectAdListener(val activity: LanguageSelectActivity): AdLoadListener{
    override fun onAdLoaded() {
        Log.i("adInfoAdmob", "Ad loaded")
        activity.binding.radiosLayoutSecond.visibility = View.GONE
    }

    override fun onAdFailed(adError: String) {
        Log.i("adInfoAdmob", "AdFailed to load : $adError")
        activity.binding.radiosLayoutSecond.visibility = View.GONE
    }
}
