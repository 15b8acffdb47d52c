/*
 * Starts an asynchronous query of the user's existing in-app purchases and logs the fetch first;
 * run returns at once, and the query result is delivered to the helper's shared connectionHelper.
 */
package app.billing

import app.billing.errors.BillingError
import app.billing.tracking.BillingErrorTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

internal class GetInAppOldPurchasesCoroutine(private val billingHelper: BillingHelper) {
    fun run() {

        BillingErrorTracker.log(BillingError.CONSOLE_OLD_PRODUCTS_INAPP_FETCHING)

        val queryPurchases: QueryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()

        billingHelper.billingClient.queryPurchasesAsync(
            queryPurchases,
            billingHelper.connectionHelper
        )
    }
}
