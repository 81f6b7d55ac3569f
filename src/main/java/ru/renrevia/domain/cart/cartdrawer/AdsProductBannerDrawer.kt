/*
 * Builds the cart's product carousel ad row: updateViewType creates one CART_PRODUCT_CAROUSEL
 * banner tagged with the user's city and caches it, and getViewType returns that cache, which
 * stays empty until updateViewType has run.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo

/**
 * Класс отрисовщик баннер с товарами
 */
class AdsProductBannerDrawer : ICartVTCreator, ICartVTInitializer<CartExecuteModel> {
    private var listProductBanners: List<CartVT> = listOf()

    fun updateViewType(data: CartExecuteModel) {
        // With no cityModel the banner is still built, only with a null city.
        val adsCityInfo = data.cityModel?.toAdsCityInfo()
        val productBanner =
            AdsBannerFactory.createBanner(AdsBannerTypeParam.CART_PRODUCT_CAROUSEL).apply {
                city = adsCityInfo
            }

        listProductBanners = listOf(CartVT.AdsProductBanner(productBanner))
    }

    fun getViewType(): List<CartVT> {
        return listProductBanners
    }
}
