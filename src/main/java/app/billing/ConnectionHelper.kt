/*
 * Handles two billing-client callbacks for BillingHelper. After a purchases query it may report
 * through purchaseCallback, on the main thread, whether a catalog product is already owned, and it
 * then starts the in-app product query. After an acknowledgement it logs success or failure in
 * BillingErrorTracker and passes that log's message to purchaseListener.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import app.billing.errors.BillingError
import app.billing.tracking.BillingErrorTracker
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answers of the billing client after connecting: the earlier purchases (an owned product of the
 * catalog is reported as restored, then the products are fetched for the purchase flow), and the
 * acknowledgement of a new purchase.
 */
class ConnectionHelper(private val billingHelper: BillingHelper) :
    PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && billingHelper.restorePurchases) {
            val productIds = billingHelper.inAppProductsHolder.productIds
            // owned is true when some purchase is in the PURCHASED state and lists a catalog id;
            // pending purchases do not count, and an empty list gives false.
            val owned = purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in productIds }
            }
            Handler(Looper.getMainLooper()).post { billingHelper.purchaseCallback?.releaseOldPurchase(owned) }
        }
        // The product query runs whatever the response code or restore flag, so products are
        // fetched even after a failed purchases query.
        CoroutineScope(Dispatchers.Main).launch {
            QueryInAppProductsCoroutine(billingHelper).run()
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Logging comes first, so lastError.message is the text of the code just logged.
            BillingErrorTracker.log(BillingError.PURCHASED_SUCCESSFULLY)
            billingHelper.purchaseListener?.onPurchaseResult(true, BillingErrorTracker.lastError.message)
        } else {
            BillingErrorTracker.log(BillingError.PURCHASING_FAILURE)
            billingHelper.purchaseListener?.onPurchaseResult(false, BillingErrorTracker.lastError.message)
        }
    }
}
