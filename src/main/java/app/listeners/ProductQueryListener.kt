package app.listeners

/**
 * Hears the billing connection result, and whether an earlier purchase of the asked products was
 * found (only when restorePurchases is set on the BillingHelper).
 */
interface ProductQueryListener {
    fun onConnectionResult(success: Boolean, message: String)
    fun releaseOldPurchase(owned: Boolean)
}
