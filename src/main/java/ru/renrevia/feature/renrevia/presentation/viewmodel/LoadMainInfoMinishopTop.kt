/*
 * Fetches the MiniShopTop posters from bannerRepository, passing null as the second argument.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal suspend fun RenreviaViewModel.loadMainInfoMinishopTop(): List<BaseBannerModel> =
    bannerRepository.getPosters(BannerTypeParam.MiniShopTop, null)
