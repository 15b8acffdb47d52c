// Stand-in for Google Play Billing (com.android.billingclient): the Play Store service cannot be had here; see BillingClient.
// A Purchase is only made for a product a test recorded with BillingClient.addOwnedProductForTest.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    /** A product recorded as owned was bought earlier, so its purchase is already acknowledged. */
    public boolean isAcknowledged() {
        return true;
    }

    public String getPurchaseToken() {
        return "owned:" + productId;
    }
}
