/*
 * Fetches the home carousel posters from the view model's banner repository, passing null as the
 * second argument.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

internal suspend fun mainTopBanners(viewModel: RenreviaViewModel): List<BaseBannerModel> {
    return viewModel.bannerRepository.getPosters(
        BannerTypeParam.HomeCarousel,
        null
    )
}
