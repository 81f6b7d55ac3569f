/*
 * Fetches the order checkout posters by asking bannerRepository for the OrderCheckout banner type
 * and returning its list.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal suspend fun ConfirmOrderViewModelKmm.loadBanners(): List<BaseBannerModel> {
    return bannerRepository.getPosters(BannerTypeParam.OrderCheckout)
}
