/*
 * Loads poster banners of the Cart banner type, passing null as the repository's second argument.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal suspend fun CartViewModel.loadBanners(): List<BaseBannerModel> =
    bannerRepository.getPosters(BannerTypeParam.Cart, null)
