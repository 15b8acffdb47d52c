package app.listeners

import android.view.View
import ads.interstitial.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy

/**
 * Load and failure both hide the poster and loading panel, so neither outcome leaves them showing.
 */
class FirstMainDialogAdListener(val activity: FirstMainActivityy): AdLoadListener{
    override fun onAdFailed(adError: String) {
        activity.lnDialogPoster.visibility = View.GONE
        activity.fmDialogLoadAdTextPanel.visibility = View.GONE
    }

    override fun onAdLoaded() {
        activity.lnDialogPoster.visibility = View.GONE
        activity.fmDialogLoadAdTextPanel.visibility = View.GONE
    }

}
