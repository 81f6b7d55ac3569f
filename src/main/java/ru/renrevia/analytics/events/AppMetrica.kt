/*
 * Groups the two order events sent as AppMetrica ecommerce events; the outer class has no members
 * and serves as a namespace.
 */
package ru.renrevia.analytics.events

import ru.renrevia.feature.cart.domain.model.CartModel
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse

class AppMetrica {

    data class OrderPurchased(
        val order: KtorPutOrderResponse,
        val cart: CartModel
    ) : AppMetricaEcommerceEvent

    data class OrderRevenue(
        val order: KtorPutOrderResponse
    ) : AppMetricaEcommerceEvent
}
