/*
 * On click, this order notification opens Profile, then OrdersList, then that order's detail
 * screen in a single navigateAll call. It keeps the current stack.
 */
package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class OrderNotification(model: UserNotificationModel) : BaseNotification(model) {

    val photoPreview: List<PhotoPreviewItemModel> = model.photoPreview

    override fun handleClick() {

        // If the orderId param is missing, the click does nothing.
        val orderId = params["orderId"] ?: return

        CommonNavigator.navigateAll(
            *arrayOf<Route>(Route.Profile, Route.OrdersList, Route.DetailOrderInfo(orderId)),
            clearStack = false
        )
    }

}
