/*
 * After the base click analytics, always opens the subcategory goods screen with the
 * nonBlankValues entries after the first, joined with "/", as categoryUrl. Query flags and filter
 * are forwarded only when that remainder is not exactly one entry.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class CategoryBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int
) : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri

        // сегменты пути без первого
        val pathSegments = uri?.nonBlankValues()?.filterIndexed { index, _ -> index > 0 }

        val parentCategoryFriendlyUrl = pathSegments?.joinToString("/")

        //url вида: ".../category/vitamins?withprofit=1&withprice=1"
        when {
            // Example: entries [category, vitamins] leave [vitamins], so categoryUrl is
            // "vitamins". Here no filter or flag arguments are given to the route, even if the URL
            // has them.
            pathSegments != null && pathSegments.size == 1 -> {
                CommonNavigator.navigate(
                    Route.SubcategoryGoods(
                        categoryUrl = parentCategoryFriendlyUrl
                    )
                )
            }

            else -> {
                // Absent values give false or null.
                val sort = uri?.parameters?.get("filter")
                val withprofit = uri?.parameters?.get("withprofit") == "1"
                val withprice = uri?.parameters?.get("withprice") == "1"

                // Reached in three cases. A null uri gives a null categoryUrl. No entries after
                // the first gives an empty string. Several entries join, e.g. [category, a, b]
                // gives "a/b".
                CommonNavigator.navigate(
                    Route.SubcategoryGoods(
                        profitParam = withprofit,
                        priceParam = withprice,
                        categoryUrl = parentCategoryFriendlyUrl,
                        filterParam = sort
                    )
                )
            }
        }
    }
}
