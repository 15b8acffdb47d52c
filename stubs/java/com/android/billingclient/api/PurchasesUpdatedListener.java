// Stand-in for Google Play Billing (com.android.billingclient): the Play Store service cannot be had here; see BillingClient.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when the flow ended without a purchase. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
