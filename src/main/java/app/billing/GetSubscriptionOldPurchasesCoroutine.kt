/*
 * Starts an asynchronous query of existing subscription purchases, logging the fetch first, and
 * returns at once.
 */
package app.billing

import app.billing.errors.BillingError
import app.billing.tracking.BillingErrorTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

internal class GetSubscriptionOldPurchasesCoroutine(private val billingHelper: BillingHelper) {
    fun run() {

        BillingErrorTracker.log(BillingError.CONSOLE_OLD_PRODUCTS_SUB_FETCHING)

        var queryPurchases: QueryPurchasesParams
        queryPurchases =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        // Results go to a freshly created ConnectionHelper, not to the shared connectionHelper
        // instance that the in-app query uses.
        billingHelper.billingClient.queryPurchasesAsync(
            queryPurchases,
            ConnectionHelper(billingHelper)
        )
    }
}
