package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator

class SearchBannerModel(
    response: BannerResponse,
    params: BannerParams,
    position: Int,
) : BaseBannerModel(
    response = response,
    params2 = params,
    position = position,
) {
    override fun onClick() {
        super.onClick()
        // Searches with the url's q parameter, or with an empty query when url or q is missing.
        CommonNavigator.searchQuery(
            url?.parameters?.get("q").orEmpty(),
            null,
            false,
            false,
            false,
        )
    }
}
