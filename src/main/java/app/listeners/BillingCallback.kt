package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy

/**
 * The home's purchase restore: an earlier remove-ads purchase found on connecting stores billing
 * status 1, as a new purchase does; no purchase found leaves the stored status as it is.
 */
class BillingCallback(val activity: FirstMainActivityy) : ProductQueryListener {
    override fun onConnectionResult(success: Boolean, message: String) {
        Log.d("myInappPurchase", "onConnectionResult: $success - $message")
    }

    override fun releaseOldPurchase(owned: Boolean) {
        if (owned) {
            activity.utilSharedPreferences.setBillingStatus(1)
        }
        Log.d("myInappPurchase", "releaseOldPurchase: $owned")
    }
}
