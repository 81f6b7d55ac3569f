/*
 * Order-rating notification that reads order fields from notificationParams with the same literal
 * keys and fallbacks as OrderNotification, and on click opens the order survey.
 */
package ru.renrevia.domain.renrevia.models

import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class RateOrderNotification(model: UserNotificationModel) : BaseNotification(model) {
    val productPhotos = model.photoPreview

    val amount
        get() = (notificationParams["itemsCount"])?.toString()?.toIntOrNull() ?: 0

    val totalSum: Float
        get() = (notificationParams["totalSum"])?.toString()?.toFloatOrNull() ?: 0f

    val orderNum: String?
        get() = (notificationParams["orderNum"])?.toString()

    override fun onClick() {
        super.onClick()
        // The survey is keyed by orderNum, not an order id; a missing number skips navigation.
        orderNum?.let { orderId ->
                CommonNavigator.navigate(
                    Route.OrderSurvey(orderId)
                )
        }
    }
}
