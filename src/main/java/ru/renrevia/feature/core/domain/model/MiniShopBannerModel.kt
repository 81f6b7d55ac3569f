/*
 * A banner model that runs the base click handling first and then opens mini-shop goods, using a
 * category url taken from its own url.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class MiniShopBannerModel(
    response: BannerResponse,
    params: BannerParams,
    position: Int,
) : BaseBannerModel(response, params, position) {
    override fun onClick() {
        super.onClick()
        // Reads index 1 of url.nonBlankValues(). A null url or fewer than two values skips
        // navigation.
        url?.nonBlankValues()?.getOrNull(1)?.run {
            CommonNavigator.navigate(route = Route.MiniShopGoods(categoryUrl = this), false)
        }
    }
}
