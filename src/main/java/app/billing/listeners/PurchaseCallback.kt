package app.billing.listeners

/** Result of one purchase flow; message is shown to the user. */
interface PurchaseCallback {
    fun onPurchaseResult(success: Boolean, message: String)
}
