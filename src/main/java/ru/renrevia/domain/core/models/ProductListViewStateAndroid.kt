/*
 * Base state for a product list screen: open properties whose defaults describe an initial load,
 * so subclasses can override any of them.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.banners.BaseBannerModel

abstract class ProductListViewStateAndroid(
    open val isLoading: Boolean = true,
    open val endReached: Boolean = false,
    open val productPairs: List<Pair<MainProductModel?, MainProductModel?>> = emptyList(),
    open val moreProductLoading: Boolean = false,
    open val scrollToTop: Boolean = false,
    open val filterCount: Int = 0,
    open val currentSort: SortTypes = SortTypes.Popular,
    open val topBanners: List<BaseBannerModel> = emptyList(),
)
