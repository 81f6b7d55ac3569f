/*
 * Builds the product carousel ad row for the created-order screen: updateViewType creates one
 * CREATED_ORDER_PRODUCT_CAROUSEL banner with the user's city and replaces the cached list with it;
 * getViewTypes returns that list, which is empty until the first update.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo

class AdsProductBannerDrawer : IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {
    private var banner: List<CreatedOrderVT> = listOf()

    fun getViewTypes(): List<CreatedOrderVT> = banner

    fun updateViewType(model: CreatedOrderExecuteModel) {
        val adsCityInfo = model.userCity?.toAdsCityInfo()
        val productBanner =
            AdsBannerFactory.createBanner(AdsBannerTypeParam.CREATED_ORDER_PRODUCT_CAROUSEL).apply {
                city = adsCityInfo
            }

        banner = listOf(CreatedOrderVT.AdsProductBanners(productBanner))
    }
}
