/*
 * Loads the banners for the order checkout screen from the view model's bannerRepository, with no
 * category filter. The result may be null.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal class CreateOrderViewModelBannersDeferred(private val viewModel: CreateOrderViewModel) {
    suspend operator fun invoke(): List<BaseBannerModel>? {
        return viewModel.bannerRepository.getBanners(
            bannerTypeParam = BannerTypeParam.OrderCheckout,
            categoryId = null
        )
    }
}
