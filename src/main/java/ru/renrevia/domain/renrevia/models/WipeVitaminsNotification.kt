/*
 * Notification whose click opens the vitamins screen, but only for a logged-in user.
 */
package ru.renrevia.domain.renrevia.models

import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class WipeVitaminsNotification(model: UserNotificationModel) : BaseNotification(model) {

    override fun onClick() {
        super.onClick()
        // Profile is navigated to first, then MyVitamins; a logged-out user gets no navigation at
        // all.
        if (GlobalDataContext.isUserLoggedIn){
            CommonNavigator.navigate(Route.Profile)
            CommonNavigator.navigate(Route.MyVitamins)
        }

    }
}
