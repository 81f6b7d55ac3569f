package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class RateOrderNotification(model: UserNotificationModel) : BaseNotification(model) {

    val photoPreview: List<PhotoPreviewItemModel> = model.photoPreview

    // The card's badge; absent when the server sends no letName param.
    val letName: String? = params["letName"]

    // The card's item summary is the notification's text.
    fun itemsStringFormat(): String = text

    override fun handleClick() {

        // Keyed by orderNum, not orderId; if it is absent the click does nothing.
        val orderNum = params["orderNum"] ?: return

        CommonNavigator.navigate(Route.OrderSurvey(orderNum = orderNum), false)
    }

}
