/*
 * Handles billing query callbacks for StoryMakerActivity. The connection result is only logged. A
 * true releaseOldPurchase result refreshes the activity's dataPasser before it is logged, while
 * false is just logged.
 */
package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity

class StoryPurchaseListener(
    private val activity: StoryMakerActivity
) : ProductQueryListener {

    override fun onConnectionResult(bool: Boolean, str: String) {
        Log.d("myInappPurchase", "onConnectionResult: $bool - $str")
    }

    override fun releaseOldPurchase(bool: Boolean) {
        if (bool) {
            activity.dataPasser.refresh()
        }
        Log.d("myInappPurchase", "releaseOldPurchase: $bool")
    }
}
