/*
 * Abstract base state for a product list screen with loading and end-reached flags, products held
 * in pairs whose halves may be null, sort, filter count and applied filters, and top banners.
 */
package ru.renrevia.domain.core.models

import androidx.compose.runtime.Stable
import kotlin.Pair
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Every property is open so subclasses can override it. The defaults describe a first load in
 * progress with no products, banners or filters and the default sort.
 */
@Stable
abstract class ProductListViewState(
    open val isLoading: Boolean = true,
    open val endReached: Boolean = false,
    open val productPairs: List<Pair<MainProductModel?, MainProductModel?>> = emptyList(),
    open val moreProductLoading: Boolean = false,
    open val scrollToTop: Boolean = false,
    open val filterCount: Int = 0,
    open val currentSort: ProductSortType = ProductSortType.Default,
    open val topBanners: List<BaseBannerModel> = emptyList(),
    open val appliedFilters: List<AppliedFilterVT> = emptyList()
)
