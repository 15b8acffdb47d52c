package app.billing.model

/** Made by BillingHelper alongside the product catalog; nothing reads purchases from it yet. */
class PurchaseHolder
