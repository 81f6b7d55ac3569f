/*
 * Holds the cut-price screen's state as one immutable snapshot. It fills every property of
 * ProductListViewState and adds only goodsCount, so code written for the base type can read it.
 */
package ru.renrevia.domain.cutprice

import ru.renrevia.domain.core.models.MainProductModel

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.ProductListViewState

/**
 * Each entry of productPairs holds two nullable products, so either slot may be empty.
 */
data class CutPriceScreenViewState(
    val goodsCount: Int,
    override val isLoading: Boolean,
    override val scrollToTop: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val filterCount: Int,
    override val productPairs: List<Pair<MainProductModel?, MainProductModel?>>,
    override val currentSort: ProductSortType,
    override val appliedFilters: List<AppliedFilterVT>,
) : ProductListViewState()
