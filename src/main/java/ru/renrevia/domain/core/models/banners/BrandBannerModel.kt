/*
 * After the base click analytics, opens the brand goods screen for the second nonBlankValues entry
 * of the banner URL. It passes the filter and flag query parameters along.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.utils.extensions.nonBlankValues
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class BrandBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
)  : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri

        // Without a second nonBlankValues entry, the click only sends analytics and navigates
        // nowhere.
        if (uri != null && uri.nonBlankValues() != null && uri.nonBlankValues().getOrNull(1) != null) {
            //url вида: ".../brand/<код бренда>?withprofit=1&withprice=1",
            val brandCode = uri.nonBlankValues().getOrNull(1)!!

            val sort = uri.parameters["filter"]

            // Only the exact value "1" turns a flag on, while absent, "true" or "0" give false.
            // The filter value is passed as is and may be null.
            val withprofit = uri.parameters["withprofit"] == "1"
            val withprice = uri.parameters["withprice"] == "1"

            CommonNavigator.navigate(Route.BrandInfoGoods(
                brandUrl = brandCode,
                filterParam = sort,
                profitParam = withprofit,
                priceParam = withprice)
            )
        }
    }
}
