/*
 * After the base click analytics, opens the minishop goods screen, passing the second
 * nonBlankValues entry of the banner URL as categoryUrl.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class MiniShopBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
)  : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri

        if (uri != null) {
            //url вида: ".../minishop/<короткое имя аптеки>"
            val pharmsShortName = uri.nonBlankValues().getOrNull(1) ?: return

            CommonNavigator.navigate(Route.MiniShopGoods(
                categoryUrl = pharmsShortName
            ))
        }
    }
}
