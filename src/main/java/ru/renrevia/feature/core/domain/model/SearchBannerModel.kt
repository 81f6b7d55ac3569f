/*
 * Opens search on click, taking the query from the banner url's q parameter.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class SearchBannerModel(
    response: BannerResponse,
    params: BannerParams,
    position: Int,
) : BaseBannerModel(
    response = response,
    params = params,
    position = position,
) {
    override fun onClick() {
        // Base click handling runs before navigation starts.
        super.onClick()
        // With no url, or no q parameter, search opens with an empty query string.
        CommonNavigator.navigate(
            Route.Search(
                url?.parameters?.get("q").orEmpty(),
                null,
                false,
                false,
            ),
            false,
        )
    }
}
