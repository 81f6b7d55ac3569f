/*
 * Adds login-dependent navigation on top of the base click analytics. The branch is chosen at
 * click time by GlobalDataContext.isUserLoggedIn(), so one banner instance can lead to different
 * routes before and after login.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.statictext.StaticTextEnum

/**
 * Баннер приглашения друзей: авторизованного пользователя ведёт на страницу приглашения,
 * неавторизованного — на описание программы лояльности
 */
class InviteFriendsBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
)  : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        if (GlobalDataContext.isUserLoggedIn()) {
            // Both branches pass Route.Profile first and the target route second to navigateAll.
            CommonNavigator.navigateAll(Route.Profile, Route.InviteFriends)
        } else {
            CommonNavigator.navigateAll(Route.Profile, Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
        }
    }

}
