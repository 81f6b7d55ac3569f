/*
 * Carousel block data: banners, empty by default, plus a required SharedFlow that emits bare Unit
 * signals.
 */
package ru.renrevia.domain.core.models.productcard

import kotlinx.coroutines.flow.SharedFlow
import ru.renrevia.domain.core.models.banners.BaseBannerModel

data class CarouselBlockModel(
    val banners: List<BaseBannerModel> = emptyList(),
    val pagerScrollerFlow: SharedFlow<Unit>,
)
