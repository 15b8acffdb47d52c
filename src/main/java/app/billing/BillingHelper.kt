/*
 * Wraps a Play Billing client together with the product catalog, purchase holder and result
 * listeners that the billing coroutines in this package read and write. connectWithProductIds
 * stores the listener and product ids, then starts the client connection. On success it launches a
 * query of earlier in-app purchases, whose result goes to connectionHelper, and posts a success
 * result to the main thread. The client is built lazily, so it and its purchases-updated listener
 * come into use only when something first touches billingClient.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import app.billing.errors.BillingError
import app.billing.listeners.PurchaseCallback
import app.billing.model.ProductCatalog
import app.billing.model.PurchaseHolder
import app.billing.tracking.BillingErrorTracker
import app.dialog.PermissionCallback
import app.listeners.ProductQueryListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BillingHelper(val context: Context) {
    var connectionPending: Boolean = false
   val connectivityManager: ConnectivityManager

    var connectionEstablished: Boolean = false

    /**
     * Created on first access; QueryInAppProductsCoroutine reads productIds from it and stores the
     * fetched product details back into it.
     */
    val inAppProductsHolder: ProductCatalog by lazy(initializer = ::ProductCatalog)
    val purchaseHolder: PurchaseHolder by lazy(initializer = ::PurchaseHolder)

    // initialize Billing
    val billingClient: BillingClient by lazy {
        require(context!=null) { "Please provide a valid Context." }
        BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).build()
    }

    /**
     * Declared after billingClient's delegate, so it is still unset during construction; the lazy
     * block can read it only because that block runs on first access, after the constructor
     * finishes.
     */
    private val purchasesUpdatedListener = PermissionCallback(this, 10)
    /**
     * One shared instance receives the results of the in-app purchase query and of purchase
     * acknowledgements.
     */
    val connectionHelper = ConnectionHelper(this)


    @JvmField var purchaseListener: PurchaseCallback? = null
    var purchaseCallback: ProductQueryListener? = null

    /** Set before connecting: an earlier purchase of the products is then reported to purchaseCallback. */
    var restorePurchases: Boolean = false

    init {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * @param productIdsList : List of productIds which are configured in play console
     * @param listener : ProductQueryListener object, gives the result of the billing connection and, in case of an error, the error message
     */
    fun connectWithProductIds(productIdsList: List<String>, listener: ProductQueryListener) {

        // Stored before validation, so purchaseCallback is replaced even when the call fails on an
        // empty list.
        purchaseCallback = listener
        if (productIdsList.isEmpty()) {
            BillingErrorTracker.log(BillingError.EMPTY_PRODUCT_ID_LIST)
            listener.onConnectionResult(false, "Product Ids list cannot be empty")
            return
        }
        inAppProductsHolder.productIds = productIdsList
        BillingErrorTracker.log(BillingError.CONNECTION_ESTABLISHING)

        // An already ready client returns here with no onConnectionResult call, although the new
        // ids and listener have already been stored.
        if (billingClient.isReady) {
            BillingErrorTracker.log(BillingError.CONNECTION_ALREADY_ESTABLISHING)
            return
        }

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    BillingErrorTracker.log(BillingError.CONNECTION_ESTABLISHED)
                    CoroutineScope(Dispatchers.Main).launch {
                        GetInAppOldPurchasesCoroutine(this@BillingHelper).run()
                    }

                   Handler(Looper. getMainLooper()).post { listener.onConnectionResult(true, "") }
                } else {
                    BillingErrorTracker.log(BillingError.CONNECTION_FAILED)
                    // Unlike the success and disconnect paths, this calls the listener directly on
                    // the callback's thread instead of posting to the main looper.
                    listener.onConnectionResult(false, billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                BillingErrorTracker.log(BillingError.CONNECTION_DISCONNECTED)
                Handler(Looper.getMainLooper()).post { listener.onConnectionResult(false, BillingErrorTracker.Messages.DISCONNECTED) }
            }
        })

    }

}
