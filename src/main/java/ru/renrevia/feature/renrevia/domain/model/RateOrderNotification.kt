package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class RateOrderNotification(model: UserNotificationModel) : BaseNotification(model) {

    val photoPreview: List<String> = model.photoPreview.mapNotNull { it.url }

    override fun handleClick() {

        // Keyed by orderNum, not orderId; if it is absent the click does nothing.
        val orderNum = params["orderNum"] ?: return

        CommonNavigator.navigate(Route.OrderSurvey(orderNum = orderNum), false)
    }

}
