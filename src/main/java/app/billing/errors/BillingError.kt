/*
 * Each constant's text is what BillingErrorTracker.log writes after the constant's name and what
 * purchase listeners receive as their message. The constants fall into groups: setup problems,
 * connection, catalog queries, launching the purchase flow and purchase outcomes.
 */
package app.billing.errors

/**
 * One step or failure of the billing flow; BillingErrorTracker keeps the last one, and message is
 * the text the purchase callbacks pass on to the user.
 */
enum class BillingError(@JvmField val message: String) {
    EMPTY_PRODUCT_ID_LIST("Product ids list cannot be empty"),
    NO_INTERNET_CONNECTION("No internet connection"),
    ACTIVITY_REFERENCE_NOT_FOUND("Activity reference not found"),
    FEATURE_NOT_SUPPORTED("Purchases are not supported on this device"),

    CONNECTION_ESTABLISHING("Billing connection is being established"),
    CONNECTION_ALREADY_ESTABLISHING("Billing connection is already established"),
    CONNECTION_ESTABLISHED("Billing connection established"),
    CONNECTION_FAILED("Billing connection failed"),
    CONNECTION_DISCONNECTED("Billing service disconnected"),

    /**
     * Only in-app products have fetched, failed, empty, available and not-found steps;
     * subscriptions have only the earlier-purchases fetch.
     */
    CONSOLE_OLD_PRODUCTS_INAPP_FETCHING("Fetching earlier in-app purchases"),
    CONSOLE_OLD_PRODUCTS_SUB_FETCHING("Fetching earlier subscriptions"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING("Fetching in-app products"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED("Fetching in-app products failed"),
    CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY("In-app products fetched"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("No in-app product exists"),
    CONSOLE_PRODUCTS_IN_APP_AVAILABLE("In-app products available"),
    CONSOLE_PRODUCTS_IN_APP_NOT_FOUND("InApp -> All products are not found"),

    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Purchase flow launched"),
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("Purchase flow cancelled by the user"),
    LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND("Purchase flow could not be launched"),

    /**
     * PURCHASED_SUCCESSFULLY and PURCHASING_FAILURE are the codes ConnectionHelper logs after an
     * acknowledgement, so their texts are the messages its listener passes on.
     */
    PURCHASED_SUCCESSFULLY("Successfully Purchased"),
    PURCHASING_USER_CANCELLED("Purchase cancelled by the user"),
    PURCHASING_ALREADY_OWNED("Already owned this product! No need to purchase"),
    PURCHASING_ERROR("Purchase failed with an error"),
    PURCHASING_FAILURE("Purchase failed"),
}
