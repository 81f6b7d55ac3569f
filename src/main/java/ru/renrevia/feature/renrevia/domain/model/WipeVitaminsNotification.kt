package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class WipeVitaminsNotification(model: UserNotificationModel) : BaseNotification(model) {

    override fun handleClick() {
        // For a signed-out user the click does nothing. Otherwise Profile opens first, then
        // MyVitamins.
        if (GlobalDataContext.isUserLoggedIn) {
            CommonNavigator.navigate(Route.Profile, false)
            CommonNavigator.navigate(Route.MyVitamins, false)
        }
    }
}
