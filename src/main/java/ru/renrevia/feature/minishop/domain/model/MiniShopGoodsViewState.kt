package ru.renrevia.feature.minishop.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.AdvModel

/**
 * productPairs holds the products two to a row; a row with one product has null second.
 */
data class MiniShopGoodsViewState(
    val isLoading: Boolean = true,
    val miniShopName: String = "",
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    val miniShopBanner: String? = null,
    val advModel: AdvModel? = null
)
