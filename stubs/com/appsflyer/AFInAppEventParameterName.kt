// Stand-in for the AppsFlyer SDK's event parameter names (com.appsflyer, not served): the keys the app's own events use.
package com.appsflyer

object AFInAppEventParameterName {
    const val PRICE = "af_price"
    const val CONTENT_ID = "af_content_id"
    const val CURRENCY = "af_currency"
    const val QUANTITY = "af_quantity"
}
