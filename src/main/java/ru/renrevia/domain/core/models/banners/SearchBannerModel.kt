/*
 * After the base click analytics, opens search using the q query parameter of the banner URL as
 * the query.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class SearchBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
) : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri

        //веб ссылка показывающая результаты поиска продуктов
        // url вида: ".../search?q=Аптечная%20косметика"
        val searchText = uri?.parameters?.get("q").orEmpty()

        CommonNavigator.navigate(
            Route.Search(
                query = searchText
            )
        )
    }
}
