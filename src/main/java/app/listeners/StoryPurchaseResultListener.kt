/*
 * Reports a purchase outcome in StoryMakerActivity: every result is shown as a toast with its
 * message and then logged. Success refreshes dataPasser, and failure resets shareHelper to state
 * 0.
 */
package app.listeners

import android.util.Log
import android.widget.Toast
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import app.billing.listeners.PurchaseCallback

class StoryPurchaseResultListener(
    private val activity: StoryMakerActivity
) : PurchaseCallback {

    override fun onPurchaseResult(b: Boolean, str: String) {
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
        Log.d("myInappPurchase", "purchase successfully : $b")
        if (b) {
            activity.dataPasser.refresh()
        } else {
            // shareHelper must be set by now, because the !! throws NullPointerException on a
            // failed purchase if it is null.
            activity.shareHelper!!.resetState(0)
        }
    }
}
