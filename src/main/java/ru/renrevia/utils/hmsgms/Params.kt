/*
 * Collects string keys for analytics event names and their parameters, such as item, price,
 * currency, transaction, cart and purchase data.
 */
package ru.renrevia.utils.hmsgms

object Params {
    const val ITEM_ID = "item_id"
    const val ITEM_NAME = "item_name"
    const val ITEM_CATEGORY = "item_category"

    const val PRICE = "price"
    const val VALUE = "value"
    const val CURRENCY = "currency"

    const val TRANSACTION_ID = "transaction_id"
    const val COUPON = "coupon"
    const val QUANTITY = "quantity"

    const val ADD_TO_CART = "add_to_cart"
    const val ADD_TO_WISHLIST = "add_to_wishlist"

    const val PURCHASE = "purchase"

}
