package ru.renrevia.feature.minishop.domain.model

import ru.renrevia.feature.core.domain.model.AdvModel

/**
 * productPairs is typed as Any, so readers must check each element's type themselves.
 */
data class MiniShopGoodsViewState(
    val isLoading: Boolean,
    val miniShopName: String,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Any>,
    val miniShopBanner: String?,
    val advModel: AdvModel?
)
