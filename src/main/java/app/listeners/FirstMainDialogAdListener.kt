/*
 * Hides the poster and the dialog text panel on the first main screen once an ad load finishes;
 * success and failure have the same effect.
 */
package app.listeners

import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy

class FirstMainDialogAdListener(val activity: FirstMainActivityy): AdLoadListener{
    override fun onAdFailed(adError: String) {
        activity.poster.visibility = View.GONE
        activity.lnDialogTextInfo.visibility = View.GONE
    }

    override fun onAdLoaded() {
        activity.poster.visibility = View.GONE
        activity.lnDialogTextInfo.visibility = View.GONE
    }

}
