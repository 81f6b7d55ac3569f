/*
 * A banner whose click first runs the base click tracking. It then opens a brand's goods list,
 * with the brand taken from the banner url's path. The filter query value and the withprofit and
 * withprice flags from the same url are passed along.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class BrandBannerModel(
    response: BannerResponse,
    params: BannerParams,
    position: Int
) : BaseBannerModel(
    response, params, position
) {
    override fun onClick() {
        // Runs first, so the click is tracked even when no brand can be read and no navigation
        // follows.
        super.onClick()

        url?.also {
            val parameters = it.parameters
            // Past leading empty segments, the segment at index 1 is the brand; with fewer
            // segments, or no url, nothing opens.
            val brandUrl = (it.pathSegments as? List<String?>)
                ?.dropWhile { segment -> segment.isNullOrEmpty() }?.getOrNull(1)
            if (brandUrl != null) {
                // The filter is passed through unchanged and is null when the query lacks it.
                val filter = parameters["filter"]
                // Each flag is true only for the exact value "1"; an absent flag or any other
                // value gives false.
                val withProfit = parameters["withprofit"] == "1"
                val withPrice = parameters["withprice"] == "1"

                CommonNavigator.navigate(Route.BrandInfoGoods(brandUrl = brandUrl, filterParam = filter,
                    profitParam = withProfit, priceParam = withPrice), false)
            }
        }
    }
}
