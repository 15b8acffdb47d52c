package app.billing.model

import com.android.billingclient.api.ProductDetails

/** The product ids asked for on connecting, and the details Play answered for them. */
class ProductCatalog {
    var productIds: List<String> = emptyList()
    var productDetails: List<ProductDetails> = emptyList()
}
