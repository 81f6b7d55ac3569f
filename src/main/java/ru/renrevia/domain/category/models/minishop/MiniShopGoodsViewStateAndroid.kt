/*
 * Immutable snapshot of the mini-shop goods screen, which toAndroid builds from the shared
 * MiniShopGoodsViewState.
 */
package ru.renrevia.domain.category.models.minishop

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel

/**
 * Defaults describe a first load: both loading flags true, with no products, banner or ad.
 */
data class MiniShopGoodsViewStateAndroid(
    val isLoading: Boolean = true,
    val miniShopName: String = "",
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    val miniShopBanner: String? = null,
    val advModel: AdvModel? = null
)
