/*
 * Snapshot of the mini-shop goods screen: loading and paging flags, the shop name, an optional
 * banner and ad, and products grouped two at a time as pairs.
 */
package ru.renrevia.domain.category.minishop

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.banners.AdvModel

@Immutable
data class MiniShopGoodsViewState(
    val isLoading: Boolean,
    val miniShopName: String,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    val miniShopBanner: String?,
    val advModel: AdvModel?,
)
