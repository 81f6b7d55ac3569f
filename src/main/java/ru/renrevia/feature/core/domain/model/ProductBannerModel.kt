/*
 * Turns a product banner click into navigation to a product card, taking the product id from the
 * banner url.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.nonBlankValues

class ProductBannerModel(
    response: BannerResponse,
    val bannerParams: BannerParams,
    position: Int,
) : BaseBannerModel(
    response = response,
    params = bannerParams,
    position = position,
) {
    override fun onClick() {
        super.onClick()

        // Длинный сегмент содержит слаг, идентификатор товара идёт после дефиса
        val id = url?.nonBlankValues()?.getOrNull(1)
            ?.substringAfterLast("/")
            .orEmpty()
            .let {
                // A segment longer than 24 characters keeps only the text after its last hyphen,
                // so red-running-shoes-12345678 (26 chars) gives 12345678. Shorter segments pass
                // unchanged, and a missing segment gives an empty id that is still navigated to.
                if (it.length > 24) {
                    it.substringAfterLast("-")
                } else {
                    it
                }
            }

        CommonNavigator.navigate(
            Route.ProductCard(
                id,
                pageType = bannerParams.pageType,
            ),
            false,
        )
    }
}
