/*
 * Starts a Play Store in-app purchase for the first loaded product, after gating on the last
 * billing state recorded by BillingErrorTracker. launchPurchaseFlow stores the caller's callback
 * as purchaseListener and rejects a null activity. It then asks canLaunch, which turns connection,
 * fetching and empty-id states into an immediate failure report, and may start a reconnect when
 * the device is back online. Only when canLaunch returns true are flow params built and
 * launchBillingFlow called, and its response code is only logged, not passed to the callback.
 * billingClient, inAppProductsHolder, connectivityManager and both listener fields are inherited
 * from BillingHelper and shared across calls.
 */
package billing

import android.app.Activity
import android.content.Context
import android.net.NetworkCapabilities
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import app.billing.BillingHelper
import app.billing.errors.BillingError
import app.billing.listeners.PurchaseCallback
import app.billing.tracking.BillingErrorTracker

/**
 * Handles launching the purchase flow for billing w/ Play Store
 *
 * Composed of:
 * - [BillingHelper] for connecting to Play Store
 *
 */
class BillingLauncher (mContext: Context) : BillingHelper(mContext) {

    /**
     * Launches the purchase flow with given params
     *
     * @param activity [Activity] passed for launching the flow
     * @param mCallback [PurchaseCallback] to notify the result
     *
     */
    fun launchPurchaseFlow(activity: Activity?, mCallback: PurchaseCallback) {
        // The missing-product error: canLaunch logs it when no details are loaded and compares
        // lastError against it, and the else branch below logs it too.
        var defaultError = BillingError.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
        // Stored before any check, so branches that use purchaseListener rather than mCallback
        // still reach this caller.
        this.purchaseListener = mCallback
        // A null activity can't host the flow, so this fails fast through the stored listener with
        // the tracker's last error message.
        if (activity == null) {
            BillingErrorTracker.log(BillingError.ACTIVITY_REFERENCE_NOT_FOUND)
            purchaseListener?.onPurchaseResult(false, BillingErrorTracker.lastError.message)
            return
        }
        // canLaunch has already reported any failure, so this just returns.
        if(!canLaunch(mCallback, defaultError)) {
            return
        }

        // Only the first loaded product is ever purchased; an empty list gives null and takes the
        // else branch.
        var productDetails: ProductDetails? = if (inAppProductsHolder.productDetails.isEmpty()) null else inAppProductsHolder.productDetails[0]
        if (productDetails != null) {

            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Launch the billing flow
            when(billingClient.launchBillingFlow(activity, billingParams).responseCode) {

                // Each outcome is only logged; none of these branches notifies mCallback, so any
                // purchase result has to reach the caller by another path.
                BillingClient.BillingResponseCode.OK -> {
                    BillingErrorTracker.log(BillingError.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    BillingErrorTracker.log(BillingError.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED)
                }

                else -> {
                    BillingErrorTracker.log(BillingError.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND)
                }
            }

        } else {
            // Records defaultError without notifying a listener.
            BillingErrorTracker.log(defaultError)
        }
    }

    /**
     *
     * Checks if user is able to launch the flow
     *
     */
    private fun canLaunch(mCallback: PurchaseCallback, defaultError: BillingError): Boolean {
        // States not listed fall through (else) to the product checks below.
        // Each listed state reports lastError's message and refuses the launch.
        when (BillingErrorTracker.lastError) {

            BillingError.EMPTY_PRODUCT_ID_LIST -> {
                mCallback.onPurchaseResult(false, BillingErrorTracker.lastError.message)
                return false
            }

            BillingError.NO_INTERNET_CONNECTION -> {
                // Counts the device as online only when the active network has Wi-Fi, cellular or
                // Ethernet transport; no active network, no capabilities or any thrown exception
                // all yield false.
                val hasInternet = try {
                    connectivityManager.activeNetwork?.run {
                        connectivityManager.getNetworkCapabilities(this)
                            ?.run {
                                when (true) {
                                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                                    else -> false
                                }
                            }
                            ?: false
                    } ?: false
                } catch (ignored : Exception) { false }
                // purchaseCallback is a different field from purchaseListener and is not set in
                // this class; when it is null, the failure report is sent even if the device is
                // online.
                val listener = purchaseCallback
                if (hasInternet && listener != null) {
                    // connecting to billing client once again & checking for fresh responses
                    connectWithProductIds(inAppProductsHolder.productIds, listener)
                } else {
                    purchaseListener?.onPurchaseResult(false, BillingErrorTracker.lastError.message)
                }
                // Returns false even after starting a reconnect, so this call never launches and
                // the caller has to try again later.
                return false
            }

            BillingError.CONNECTION_FAILED,
            BillingError.CONNECTION_DISCONNECTED,
            BillingError.CONNECTION_ESTABLISHING -> {
                mCallback.onPurchaseResult(false, BillingErrorTracker.lastError.message)
                return false
            }

            BillingError.CONSOLE_PRODUCTS_IN_APP_FETCHING,
            BillingError.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED -> {
                mCallback.onPurchaseResult(false, BillingErrorTracker.lastError.message)
                return false
            }

            else -> {}
        }

        // An empty details list logs defaultError, and the check below then sends the "No product
        // has been found" report.
        var productDetails: ProductDetails? = if (inAppProductsHolder.productDetails.isEmpty()) null else inAppProductsHolder.productDetails[0]

        if (productDetails == null)
            BillingErrorTracker.log(defaultError)

        // Product and support checks run only while lastError is something other than
        // defaultError.
        if (BillingErrorTracker.lastError != defaultError) {

            // Rejects the launch as soon as any loaded detail has a productId that differs from a
            // configured id, and reports through purchaseListener.
            for (productId in inAppProductsHolder.productIds)
                if (inAppProductsHolder.productDetails.any { it.productId != productId }) {
                    BillingErrorTracker.log(BillingError.CONSOLE_PRODUCTS_IN_APP_NOT_FOUND)
                    purchaseListener?.onPurchaseResult(false, "InApp -> All products are not found")
                    return false
                }

            // Launching is allowed only when billingClient.b() answers OK; any other code logs
            // FEATURE_NOT_SUPPORTED and falls through to false without notifying a listener.
            when(billingClient.b().responseCode) {

                BillingClient.BillingResponseCode.OK -> { /* can launch */ return true }

                else -> {
                    BillingErrorTracker.log(BillingError.FEATURE_NOT_SUPPORTED)
                }
            }

        } else
            purchaseListener?.onPurchaseResult(false, "InApp -> No product has been found")

        // Every rejection path ends here, and launchPurchaseFlow then returns without launching.
        return false
    }

}
