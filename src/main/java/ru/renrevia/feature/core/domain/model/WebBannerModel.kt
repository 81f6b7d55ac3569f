/*
 * Opens a web banner's link as an article screen after the base banner's click handling runs.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class WebBannerModel(
    response: BannerResponse,
    params: BannerParams,
    position: Int
) : BaseBannerModel(response, params, position) {

    override fun onClick() {
        super.onClick()
        url?.let {
            val u = it.toString()
            // A url equal to the bare localhost address navigates nowhere.
            if (u != "http://localhost") {
                // For a host found inside the localhost string, such as localhost, the localhost
                // prefix is swapped for the site's own base. Other links pass through unchanged.
                val href = if (it.host in "http://localhost") u.replace("http://localhost", "https://renrevia.ru") else u
                CommonNavigator.navigate(Route.Article(href), false)
            }
        }
    }
}
