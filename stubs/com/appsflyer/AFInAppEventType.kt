// Stand-in for the AppsFlyer SDK's event type names (com.appsflyer, not served): the one the app logs.
package com.appsflyer

object AFInAppEventType {
    const val ADD_TO_CART = "af_add_to_cart"
}
