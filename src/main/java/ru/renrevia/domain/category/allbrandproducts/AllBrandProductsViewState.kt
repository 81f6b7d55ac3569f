/*
 * Holds one immutable snapshot of the all-brand-products screen: loading and paging flags, product
 * rows, sort, filter and goods counts, brand name and applied filters.
 */
package ru.renrevia.domain.category.allbrandproducts

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel

@Immutable
data class AllBrandProductsViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<List<MainProductModel>>,
    val currentSort: ProductSortType,
    val filterCount: Int,
    val goodsCount: Int,
    val brandName: String,
    val appliedFilters: List<AppliedFilterVT>
)
