/*
 * Holds everything the brand screen renders as one immutable value: loading and paging flags, the
 * product pairs, the current sort, the counts, the brand details, the subcategories and the
 * applied filters.
 */
package ru.renrevia.domain.category.models.brandinfo

import ru.renrevia.domain.core.appliedfilters.AppliedFilterModel
import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel

/**
 * The defaults describe the first state: loading is true, there are no products, the sort is
 * Popular and every count is zero.
 */
data class BrandInfoViewStateAndroid(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    val currentSort: SortTypes = SortTypes.Popular,
    val filterCount: Int = 0,
    val goodsCount: Int = 0,
    val brandInfo: BrandInfoAndroid = BrandInfoAndroid(),
    val categories: List<SubcategoryItemAndroid> = emptyList(),
    val appliedFilters: List<AppliedFilterModel> = emptyList(),
)
