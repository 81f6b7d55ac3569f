/*
 * Immutable state for the brand product listing. A default instance starts with isLoading and
 * moreProductLoading both true, no products, default sort, zero counts and empty lists.
 * productPairs holds two products per entry.
 */
package ru.renrevia.domain.category.brandinfo

import ru.renrevia.data.core.model.product.SubcategoryItem
import ru.renrevia.domain.core.appliedfilters.AppliedFilterModel
import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.core.domain.model.ProductSortType

@Immutable
data class BrandInfoViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = listOf(),
    val currentSort: ProductSortType = ProductSortType.Default,
    val filterCount: Int = 0,
    val goodsCount: Int = 0,
    val brandInfo: BrandInfo = BrandInfo(),
    val categories: List<SubcategoryItem> = listOf(),
    val appliedFilters: List<AppliedFilterModel> = listOf()
)
