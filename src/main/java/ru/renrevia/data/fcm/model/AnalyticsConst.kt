/*
 * Holds the string keys for analytics event parameters and event names as properties of a single
 * object.
 */
package ru.renrevia.data.fcm.model

object AnalyticsConst {

    val QUANTITY = "quantity"
    val ITEM_CATEGORY = "item_category"
    val ITEM_NAME = "item_name"
    val ITEM_ID = "item_id"
    val PRICE = "price"
    val CURRENCY = "currency"
    val TRANSACTION_ID = "transaction_id"
    val VALUE = "value"
    val COUPON = "coupon"

    /**
     * Event names, kept apart from the parameter keys above.
     */
    val ADD_TO_CART = "add_to_cart"
    val PURCHASE = "purchase"

}
