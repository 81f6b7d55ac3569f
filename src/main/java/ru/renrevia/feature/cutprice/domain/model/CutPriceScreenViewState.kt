/*
 * Cut-price list screen state. It overrides the ProductListViewState fields so shared product-list
 * code can read them, and adds goodsCount.
 */
package ru.renrevia.feature.cutprice.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

data class CutPriceScreenViewState(
    val goodsCount: Int,
    override val isLoading: Boolean,
    override val scrollToTop: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val filterCount: Int,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>,
    override val currentSort: ProductSortType,
    override val appliedFilters: List<AppliedFilterVT>,
) : ProductListViewState()
