/*
 * Immutable wait-list screen state: product items, an empty flag, and banners that default to the
 * WaitList banner parameter.
 */
package ru.renrevia.presentation.viewmodels.favorites

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam

data class WaitListScreenState(
    val items: List<MainProductViewType> = emptyList(),
    val isEmpty: Boolean = false,
    val banners: BannerTypeModel = BannerTypeModel(BannerTypeParam.WaitList),
)
