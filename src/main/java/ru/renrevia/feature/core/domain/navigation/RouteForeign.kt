package ru.renrevia.feature.core.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

// Routes of another version of the app, split from Route.kt: nothing calls them, and their PinType
// and DeliveryType exist nowhere, so this file stays out of the build (see README).

/**
 * Маршрут экрана PIN-кода.
 * [type] исзменяет поведение экрана
 */
@Serializable
class PinRoute(
    val type: PinType,
    val className: String = PinRoute::class.simpleName ?: "Unknown",
    override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PIN_CODE
) : Route() {
    override val analyticsPage_: AnalyticsInfoPages
        get() = analyticsPage
}

/**
 * Personal - Данные заказа
 */
@Serializable
class UserOrderRoute(val orderId: String, val deliveryTypeId: String) : Route() {
    /**
     * Only an exact match with DeliveryType.DELIVERY.code reports DELIVERY_ORDER. Any other
     * id, including an empty or unknown one, reports ALL_ORDERS.
     */
    override val analyticsPage_: AnalyticsInfoPages
        get() = if (deliveryTypeId == DeliveryType.DELIVERY.code) AnalyticsInfoPages.DELIVERY_ORDER else AnalyticsInfoPages.ALL_ORDERS
}

