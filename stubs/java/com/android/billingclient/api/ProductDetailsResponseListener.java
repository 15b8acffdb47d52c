// Stand-in for Google Play Billing (com.android.billingclient): the Play Store service cannot be had here; see BillingClient.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
