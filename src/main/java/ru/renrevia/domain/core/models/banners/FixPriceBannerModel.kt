/*
 * Banner for fixed-price products: once the base click handling has run, a click navigates to the
 * FixPriceProducts route.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class FixPriceBannerModel(
    data: BannerResponse,
    params: BannerParams,
    position: Int
) : BaseBannerModel(
    data, params, position
) {

    override fun onClick() {
        super.onClick()
        CommonNavigator.navigate(Route.FixPriceProducts, false)
    }

}
