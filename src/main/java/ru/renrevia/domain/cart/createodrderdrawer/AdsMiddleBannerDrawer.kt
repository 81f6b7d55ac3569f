/*
 * Builds the middle carousel ad row for the created-order screen: updateViewType creates one
 * CREATED_ORDER_MIDDLE_CAROUSEL_BANNER banner with the user's city and caches it as a single
 * AdsMiddleBanner item, and getViewTypes returns that list, which is empty before the first
 * update.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo

class AdsMiddleBannerDrawer : IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {
    private var banner: List<CreatedOrderVT> = listOf()

    fun getViewTypes(): List<CreatedOrderVT> = banner

    fun updateViewType(model: CreatedOrderExecuteModel) {
        // A null userCity gives a banner with no city.
        val adsCityInfo = model.userCity?.toAdsCityInfo()
        val productBanner =
            AdsBannerFactory.createBanner(AdsBannerTypeParam.CREATED_ORDER_MIDDLE_CAROUSEL_BANNER).apply {
                city = adsCityInfo
            }

        banner = listOf(CreatedOrderVT.AdsMiddleBanner(productBanner))
    }
}
