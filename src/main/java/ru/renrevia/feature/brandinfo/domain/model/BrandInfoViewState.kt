/*
 * Describes the brand page as one immutable state, so any change needs a new instance.
 */
package ru.renrevia.feature.brandinfo.domain.model

import ru.renrevia.feature.core.data.model.SubcategoryItem
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * A fresh state shows loading, no products, Default sort, zero counts and BrandInfo() defaults.
 * filterCount and goodsCount are stored values, not computed from appliedFilters or productPairs.
 */
data class BrandInfoViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    val currentSort: ProductSortType = ProductSortType.Default,
    val filterCount: Int = 0,
    val goodsCount: Int = 0,
    val brandInfo: BrandInfo = BrandInfo(),
    val categories: List<SubcategoryItem> = emptyList(),
    val appliedFilters: List<AppliedFilterVT> = emptyList(),
)
