package ru.renrevia.feature.core.domain.model

import androidx.compose.runtime.Stable

/**
 * Subclasses override these open properties. Defaults start loading with no products, filters or
 * banners. The element types of productPairs and topBanners are chosen by each screen.
 */
@Stable
abstract class ProductListViewState(
    open val isLoading: Boolean = true,
    open val endReached: Boolean = false,
    open val productPairs: List<Any?> = emptyList(),
    open val moreProductLoading: Boolean = false,
    open val scrollToTop: Boolean = false,
    open val filterCount: Int = 0,
    open val currentSort: ProductSortType = ProductSortType.Default,
    open val topBanners: List<Any?> = emptyList(),
    open val appliedFilters: List<AppliedFilterVT> = emptyList()
)
