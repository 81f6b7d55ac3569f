package ru.renrevia.feature.allbrandproducts.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Entries of productPairs are nullable, so code drawing the grid must handle a null row.
 */
data class AllBrandProductsViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<ProductPairModel?>, //для сетки
    val currentSort: ProductSortType,
    val filterCount: Int,
    val goodsCount: Int,
    val brandName: String,
    val appliedFilters: List<AppliedFilterVT>
)
