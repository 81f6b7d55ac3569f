/*
 * Loads the Discount-type banners from the banner repository, passing null as the second argument.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal suspend fun MainDiscountsViewModel.loadTopBanners(): List<BaseBannerModel> {
    return bannerRepository.getBanners(BannerTypeParam.Discount, null)
}
