/*
 * Confirms a saved image with a toast once the full-screen ad closes; the other ad events do
 * nothing.
 */
package app.puzzle.clicks

import android.widget.Toast
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import ads.interstitial.FullScreenCallback

class SaveListener(val activity: ProcessPuzzleActivity) :
    FullScreenCallback {

    override fun onAdShown() {
    }

    override fun onAdImpression() {
    }

    /**
     * The toast appears only on dismissal, not when the ad fails to show.
     */
    override fun onAdDismissed() {
        Toast.makeText(
            activity,
            "Image Saved In PhotoCollage Folder",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onAdFailedToShow() {}
}
