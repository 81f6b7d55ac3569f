/*
 * Returns the repository's banners for the Cart banner type, passing no preLink.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam

suspend fun CartViewModel.loadBanners(): List<BaseBannerModel> = bannerRepository.getBanners(
    bannerType = BannerTypeParam.Cart,
    preLink = null
)
