/*
 * Fetches details for the catalog's product ids as in-app products and stores them in
 * inAppProductsHolder. The callback-based queryProductDetailsAsync is turned into a suspension
 * with a CompletableDeferred on the IO dispatcher, and the result is checked back in the caller's
 * context. Only an OK response with a non-empty list replaces the stored details. A null or empty
 * list, or a failed response, only logs and leaves earlier details as they were.
 */
package app.billing

import app.billing.errors.BillingError
import app.billing.tracking.BillingErrorTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QueryInAppProductsCoroutine(private val billingHelper: BillingHelper) {
    suspend fun run() {
        BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_FETCHING)
        withContext(Dispatchers.IO) {
            val billingClient= billingHelper.billingClient

            val params = QueryProductDetailsParams.newBuilder().apply {
                val catalog= billingHelper.inAppProductsHolder
                setProductList(
                    catalog.productIds.map { productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }
                )
            }.build()

            // Suspends until the product details callback delivers its result
            val deferred = CompletableDeferred<ProductDetailsResult>()
            // The callback may arrive on another thread; complete is thread-safe, and only its
            // first call takes effect.
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
            }
            // The awaited result is what withContext returns, so the also block below sees it
            // after switching back from IO.
            deferred.await()
        }.also { result ->
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY)
                val productDetails = result.productDetailsList
                if (productDetails.isNullOrEmpty()) {
                    BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST)
                } else {
                    billingHelper.inAppProductsHolder.productDetails = productDetails

                    BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_AVAILABLE)

                }
            } else {
                BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED)
            }
        }
    }
}
