/*
 * Holds string keys for AppsFlyer analytics as plain vals on a singleton object, read by callers
 * as Consts.NAME. Event names sit beside the parameter keys sent with those events.
 */
package ru.renrevia.feature.core.data.datasource

object Consts {

    //apps flyer consts

    val APPS_FLYER_ADD_TO_CART: String               = "af_add_to_cart"
    /**
     * Parameter keys such as content id, price, revenue, currency and quantity describe an event,
     * while add to cart, purchase, login, search and complete registration name the event itself.
     */
    val APPS_FLYER_CONTENT_ID: String                = "af_content_id"
    val APPS_FLYER_CONTENT_LIST: String              = "af_content_list"
    val APPS_FLYER_CURRENCY: String                  = "af_currency"
    val APPS_FLYER_ORDER_ID: String                  = "af_order_id"
    val APPS_FLYER_PRICE: String                     = "af_price"
    val APPS_FLYER_PURCHASE: String                  = "af_purchase"
    val APPS_FLYER_QUANTITY: String                  = "af_quantity"
    val APPS_FLYER_RECEIPT_ID: String                = "af_receipt_id"
    val APPS_FLYER_REVENUE: String                   = "af_revenue"
    val APPS_FLYER_SEARCH_STRING: String             = "af_search_string"
    val COMPLETE_REGISTRATION: String                = "af_complete_registration"
    val LOGIN: String                                = "af_login"
    val REGSITRATION_METHOD: String                  = "af_registration_method"
    val SEARCH: String                               = "af_search"

}
