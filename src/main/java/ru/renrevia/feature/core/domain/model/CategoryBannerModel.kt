/*
 * Runs the base banner click, then opens the subcategory goods screen for the banner url's values
 * after the first. Filter, profit and price options come from url parameters unless exactly one
 * value remains.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class CategoryBannerModel(response: BannerResponse, params: BannerParams, position: Int) : BaseBannerModel(response, params, position) {

    override fun onClick() {
        super.onClick()

        // путь категории без первого сегмента
        val parts = url?.nonBlankValues()?.filterIndexed { index, _ -> index > 0 }

        val categoryUrl = parts?.joinToString("/")

        // Values ["catalog","milk"] leave ["milk"] and take the plain route. A null url makes this
        // check false, so the else branch runs with a null category and both flags false.
        if (parts?.size == 1) {
            CommonNavigator.navigate(Route.SubcategoryGoods(categoryUrl = categoryUrl), false)
        } else {
            val filterParam = url?.parameters?.get("filter")
            // This is true only when the parameter equals "1". A missing parameter gives false.
            val profitParam = url?.parameters?.get("withprofit") == "1"
            val priceParam = url?.parameters?.get("withprice") == "1"

            CommonNavigator.navigate(
                Route.SubcategoryGoods(
                    categoryUrl = categoryUrl,
                    filterParam = filterParam,
                    profitParam = profitParam,
                    priceParam = priceParam,
                ),
                false,
            )
        }
    }
}
