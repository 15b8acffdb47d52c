// Stand-in for Google Play Billing (com.android.billingclient): the Play Store service cannot be had here; see BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    /** The response code (BillingClient.BillingResponseCode); callers read it as field a. */
    public final int a;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
