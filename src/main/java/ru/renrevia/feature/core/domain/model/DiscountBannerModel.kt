/*
 * Runs the base banner click, then opens the detail screen of one action when the url names it, or
 * the actions list otherwise.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class DiscountBannerModel(response: BannerResponse, params: BannerParams, position: Int) : BaseBannerModel(response, params, position) {

    override fun onClick() {
        super.onClick()

        // This takes the second non-blank url value. With fewer than two values, or a null url, it
        // is null.
        val discountUrl = url?.nonBlankValues()?.getOrNull(1)

        // Null and empty both lead to the list.
        if (discountUrl.isNullOrEmpty()) {
            // если нет ид конкретной акции - переходим на список акций
            CommonNavigator.navigate(Route.ActionsList, false)
        } else {
            CommonNavigator.navigate(Route.ActionDetail(discountUrl), false)
        }
    }
}
