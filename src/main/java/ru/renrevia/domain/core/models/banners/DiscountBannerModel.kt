/*
 * After the base click analytics, opens either the promotions list or one promotion's detail. The
 * choice depends on the second nonBlankValues entry of the banner URL.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class DiscountBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
)  : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri
        val actionIdOrNull = uri?.nonBlankValues()?.getOrNull(1)

        // A null uri, a missing second entry or an empty one all fall back to the list. Otherwise
        // that entry is passed unchanged as discountUrl.
        if (actionIdOrNull.isNullOrEmpty()) {
            CommonNavigator.navigate(Route.ActionsList)
        } else {
            CommonNavigator.navigate(Route.ActionDetail(discountUrl = actionIdOrNull))
        }
    }
}
