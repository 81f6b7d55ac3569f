package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class WebBannerModel(
    data: BannerResponse,
    params: BannerParams,
    index: Int,
) : BaseBannerModel(
    data,
    params,
    index
) {

    override fun onClick() {
        super.onClick()

        uri?.also { uri ->
            if (uri.toString() != "http://localhost") {
                // Links on the local origin are redirected to the public site
                val str = if ("http://localhost".contains(uri.host)) {
                    uri.toString().replace("http://localhost", "https://shop.example")
                } else {
                    uri.toString()
                }

                CommonNavigator.navigate(route = Route.Article(str), false)
            }
        }
    }

}
