package ru.renrevia.feature.goodswithdiscount.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Immutable snapshot of the discounted-goods screen. The shared product-list UI reads it only
 * through the ProductListViewState overrides below.
 */
data class GoodsWithDiscountViewState(
	val isLoading: Boolean,
	val scrollToTop: Boolean,
	val endReached: Boolean,
	val moreProductLoading: Boolean,
	val filterCount: Int,
	val productPairs: List<Any?>,
	val currentSort: ProductSortType,
	val appliedFilters: List<AppliedFilterVT>,
) : ProductListViewState() {
	/**
	 * The element type is Any?, so entries may be null or of mixed types.
	 */
	override val items: List<Any?> get() = productPairs
	override val sortType: ProductSortType get() = currentSort
	override val visibleItems: List<AppliedFilterVT> get() = appliedFilters
	override val isEnabled: Boolean get() = isLoading
	override val isRefreshing: Boolean get() = moreProductLoading
	override val hasMore: Boolean get() = scrollToTop
	override val itemCount: Int get() = filterCount
	override val isEndReached: Boolean get() = endReached
}
