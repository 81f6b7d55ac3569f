/*
 * Runs the base banner click, then opens the profile with a second screen on top, keeping the back
 * stack.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.statictext.StaticTextEnum

class InviteFriendsBannerModel(response: BannerResponse, params: BannerParams, position: Int) : BaseBannerModel(response, params, position) {

    override fun onClick() {
        super.onClick()

        // Logged-in users get invite-friends. Others get the loyalty program text.
        if (GlobalDataContext.isUserLoggedIn) {
            CommonNavigator.navigateAll(Route.Profile, Route.InviteFriends, clearStack = false)
        } else {
            val route = Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM)
            CommonNavigator.navigateAll(Route.Profile, route, clearStack = false)
        }
    }
}
