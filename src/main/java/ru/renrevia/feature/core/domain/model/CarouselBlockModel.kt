/*
 * Groups a carousel's banners with a mutable shared flow of Boolean values.
 */
package ru.renrevia.feature.core.domain.model

import kotlinx.coroutines.flow.MutableSharedFlow

data class CarouselBlockModel(
    val banners: List<BaseBannerModel>,
    val pagerScrollerFlow: MutableSharedFlow<Boolean>
)
