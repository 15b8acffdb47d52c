// Stand-in for Google Play Billing (com.android.billingclient): the Play Store service cannot be had here; see BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
