package ru.renrevia.feature.allbrandproducts.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * The second product of a productPairs row is nullable, so code drawing the grid must handle a
 * row with one product.
 */
data class AllBrandProductsViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(), //для сетки
    val currentSort: ProductSortType = ProductSortType.Default,
    val filterCount: Int = 0,
    val goodsCount: Int = 0,
    val brandName: String = "",
    val appliedFilters: List<AppliedFilterVT> = emptyList()
)
