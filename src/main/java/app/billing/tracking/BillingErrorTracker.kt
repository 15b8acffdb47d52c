package app.billing.tracking

import android.util.Log
import app.billing.errors.BillingError

/**
 * Remembers the last step of the billing flow; BillingLauncher decides from it whether a purchase
 * may be launched, and its message is what failed callbacks report.
 */
object BillingErrorTracker {
    /** Nothing is connected before the first connectWithProductIds. */
    @JvmField
    var lastError: BillingError = BillingError.CONNECTION_DISCONNECTED

    @JvmStatic
    fun log(error: BillingError) {
        lastError = error
        Log.d("BillingManager", error.name + " : " + error.message)
    }

    object Messages {
        const val DISCONNECTED = "Billing service disconnected"
    }
}
