/*
 * Builds the cart's row of two small ad banners: updateViewType creates the
 * CART_SMALL_MIDDLE_BANNER1 and BANNER2 placements, gives both the same city and caches them as
 * one AdsSmallBanners item, and getViewType returns that cache, which is empty until the first
 * update.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo

/**
 * Класс отрисовщик мелких баннеров
 */
class AdsSmallBannersDrawer : ICartVTCreator, ICartVTInitializer<CartExecuteModel> {
    private var listSmallBanners: List<CartVT> = listOf()

    fun updateViewType(data: CartExecuteModel) {
        // Computed once and shared by both banners; it is null when the cart model has no city.
        val adsCityInfo = data.cityModel?.toAdsCityInfo()
        val largeBanner1 =
            AdsBannerFactory.createBanner(AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER1)
                .apply {
                    city = adsCityInfo
                }

        val largeBanner2 =
            AdsBannerFactory.createBanner(AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER2)
                .apply {
                    city = adsCityInfo
                }
        listSmallBanners = listOf(CartVT.AdsSmallBanners(largeBanner1, largeBanner2))
    }

    fun getViewType(): List<CartVT> {
        return listSmallBanners
    }
}
