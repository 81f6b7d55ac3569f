/*
 * Personal promo code notification whose click always opens the discounts screen, ignoring its URL
 * and parameters.
 */
package ru.renrevia.domain.renrevia.models

import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class PersonalPromocodeNotification(model: UserNotificationModel) : BaseNotification(model) {


    override fun onClick() {
        super.onClick()
        CommonNavigator.navigate(Route.Discounts)
    }
}
