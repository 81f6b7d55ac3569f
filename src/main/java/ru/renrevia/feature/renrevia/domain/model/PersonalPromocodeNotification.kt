/*
 * Personal promo-code notification whose click always opens Discounts. It reads no params.
 */
package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class PersonalPromocodeNotification(model: UserNotificationModel) : BaseNotification(model) {

    override fun handleClick() {
        CommonNavigator.navigate(Route.Discounts, false)
    }

}
