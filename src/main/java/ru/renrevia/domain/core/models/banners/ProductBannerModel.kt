/*
 * After the base click analytics, derives a product id from the banner URL and opens the product
 * card. The card is tagged with the AnalyticsInfoPages entry whose name matches params.pageType,
 * or PRODUCT when none does.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.utils.extensions.nonBlankValues
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route

class ProductBannerModel(
    data: BannerResponse,
    private val params: BannerParams,
    index: Int
)  : BaseBannerModel(data = data, params = params, index = index) {

    override fun onClick() {
        super.onClick()

        val uri = uri
        // Takes the second nonBlankValues entry and keeps the text after its last "/", or all of
        // it when there is no slash. Null when the entry is absent.
        val path = uri?.nonBlankValues()?.getOrNull(1)?.substringAfterLast("/")

        //открываем карточку товара из полученного productUrl в deepLink
        //Пример сервисного ответа:  ".../product/pilyuli-ot-noch-gipnoza-govorushchie-kamushki-3g-4sht"

        val productUrl = path ?: ""
        // A value longer than 24 characters keeps only the part after the last "-":
        // "some-long-product-name-123456" (29 characters) gives "123456", while "item-42" (7)
        // stays whole. An empty path still navigates, with id "".
        val productUrlNumber = if (productUrl.length > 24) {
                productUrl.substringAfterLast("-")
            } else {
                productUrl
            }

        CommonNavigator.navigate(
            Route.ProductCard(
                id = productUrlNumber,
                pageType = AnalyticsInfoPages.entries.firstOrNull { it.name == params.pageType.name } ?: AnalyticsInfoPages.PRODUCT
            )
        )
    }
}
