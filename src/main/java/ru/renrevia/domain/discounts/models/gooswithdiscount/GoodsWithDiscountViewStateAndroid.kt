/*
 * Holds an immutable product list screen state as a data class implementing the
 * ProductListViewStateAndroid properties, filled by GoodsWithDiscountViewState.toAndroid.
 */
package ru.renrevia.domain.discounts.models.gooswithdiscount

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid

/**
 * Defaults describe a first load: both loading flags true, end not reached, zero filters, no
 * product pairs, Popular sort; unlike the other state class, topBanners is not overridden.
 */
data class GoodsWithDiscountViewStateAndroid(
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    override val currentSort: SortTypes = SortTypes.Popular
) : ProductListViewStateAndroid()
