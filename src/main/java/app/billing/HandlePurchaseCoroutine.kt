/*
 * Handles the purchase list from a purchase update: the first purchase in the PURCHASED state ends
 * the loop. It either sends an acknowledgement whose result goes to connectionHelper or, if the
 * purchase is already acknowledged, reports success to purchaseListener. Each earlier
 * non-purchased entry logs a failure, and a null list logs a user cancellation. For example,
 * [PENDING] logs one failure and then reports false with the tracker's last error message.
 */
package app.billing

import app.billing.errors.BillingError
import app.billing.tracking.BillingErrorTracker
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandlePurchaseCoroutine(private val purchases: MutableList<Purchase>?,private val billingHelper: BillingHelper) {
    suspend fun run() {
        if (purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.isAcknowledged.not()) {
                        withContext(Dispatchers.IO) {
                            val acknowledgePurchaseParams =

                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            billingHelper.billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams,
                                billingHelper.  connectionHelper
                            )
                        }
                    } else {
                        BillingErrorTracker.log(BillingError.PURCHASED_SUCCESSFULLY)
                        billingHelper.  purchaseListener?.onPurchaseResult(true, "Successfully Purchased")
                    }
                    // Only the first purchased item is handled
                    return
                } else {
                    BillingErrorTracker.log(BillingError.PURCHASING_FAILURE)
                }
            }
        } else {
            BillingErrorTracker.log(BillingError.PURCHASING_USER_CANCELLED)
        }
        // Reached for a null list, an empty list or a list with no purchased entry; an empty list
        // logs nothing, so the message is whatever error was logged last.
        billingHelper.purchaseListener?.onPurchaseResult(false, BillingErrorTracker.lastError.message)
    }
}
