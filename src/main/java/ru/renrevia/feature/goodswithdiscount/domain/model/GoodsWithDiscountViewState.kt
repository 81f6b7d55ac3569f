package ru.renrevia.feature.goodswithdiscount.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Immutable snapshot of the discounted-goods screen. The shared product-list UI reads it through
 * the ProductListViewState overrides.
 */
data class GoodsWithDiscountViewState(
	override val isLoading: Boolean,
	override val scrollToTop: Boolean,
	override val endReached: Boolean,
	override val moreProductLoading: Boolean,
	override val filterCount: Int,
	override val productPairs: List<Pair<MainProductModel, MainProductModel?>>,
	override val currentSort: ProductSortType,
	override val appliedFilters: List<AppliedFilterVT>,
) : ProductListViewState()
