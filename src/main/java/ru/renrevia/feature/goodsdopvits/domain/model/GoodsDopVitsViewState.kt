/*
 * Holds the GoodsDopVits product list state by overriding the ProductListViewState fields. Its
 * defaults describe a first load: loading is on, there are no products, banners or filters, and
 * the sort is the default.
 */
package ru.renrevia.feature.goodsdopvits.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType

data class GoodsDopVitsViewState(
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = false,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    override val currentSort: ProductSortType = ProductSortType.Default,
    override val topBanners: List<BaseBannerModel> = emptyList(),
    override val appliedFilters: List<AppliedFilterVT> = emptyList(),
): ProductListViewState()
