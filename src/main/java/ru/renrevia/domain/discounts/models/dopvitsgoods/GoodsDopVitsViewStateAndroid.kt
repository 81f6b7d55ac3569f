/*
 * Holds an immutable snapshot of a product list screen's state as a data class that implements the
 * ProductListViewStateAndroid properties; GoodsDopVitsViewState.toAndroid builds it.
 */
package ru.renrevia.domain.discounts.models.dopvitsgoods

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Defaults describe a first load: both loading flags true, end not reached, zero filters, no
 * product pairs or banners, and Popular sort.
 */
data class GoodsDopVitsViewStateAndroid(
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    override val currentSort: SortTypes = SortTypes.Popular,
    override val topBanners: List<BaseBannerModel> = emptyList()
) : ProductListViewStateAndroid()
