/*
 * Handles billing query callbacks for the splash screen: connection results are only logged, while
 * a true purchase result stores purchase status 1 in the activity's shared preferences.
 */
package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity

class SplashPurchaseListener(val activity: SplashActivity): ProductQueryListener{
    override fun onConnectionResult(responseCode: Boolean, responseCodeString: String) {
        Log.d("myInappPurchase", "onConnectionResult: $responseCode - $responseCodeString")
    }

    override fun releaseOldPurchase(purchaseResult: Boolean) {
        Log.i("splashLoadingInfo", "purchaseResult : $purchaseResult")
        // A false result leaves the stored status as it was.
        if(purchaseResult){
            activity.utilSharedPreferences.setPurchaseStatus(1)
        }
        Log.d("myInappPurchase", "releaseOldPurchase: $purchaseResult")
    }
}
