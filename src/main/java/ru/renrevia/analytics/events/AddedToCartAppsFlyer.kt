/*
 * Builds the AppsFlyer add-to-cart event in two shapes that share one event name and the same four
 * keys. They differ only in whether price, content id and quantity are single values or parallel
 * lists.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

sealed class AddedToCartAppsFlyer : AppsFlyerEvent {

    /**
     * Final, so neither subclass can change the event name, and both report the same one.
     */
    final override val name: String
        get() = "af_add_to_cart"

    data class SingleItem(
        val price: Double,
        val contentId: String?,
        val quantity: Int
    ) : AddedToCartAppsFlyer() {

        override val values: Map<String, Any?>
            get() = mapOf(
                "af_price" to price,
                "af_content_id" to contentId,
                "af_currency" to "RUB",
                "af_quantity" to quantity
            )

    }

    @Suppress("unused")
    data class MultiItem(
        val prices: ArrayList<Any>,
        val contentIds: ArrayList<Any>,
        val quantities: ArrayList<Any>
    ) : AddedToCartAppsFlyer() {

        override val values: Map<String, Any?>
            get() = mapOf(
                "af_price" to prices,
                "af_content_id" to contentIds,
                "af_currency" to "RUB",
                "af_quantity" to quantities
            )

    }
}
