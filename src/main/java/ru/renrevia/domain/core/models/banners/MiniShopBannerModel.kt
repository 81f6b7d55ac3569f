package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.pathSegments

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
            val pharmsShortName = uri.pathSegments.getOrNull(1) ?: return

            CommonNavigator.navigate(Route.MiniShopGoods(
                pharmsShortName = pharmsShortName
            ))
        }
    }
}
