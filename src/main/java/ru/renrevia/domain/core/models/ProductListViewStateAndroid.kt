package ru.renrevia.domain.core.models

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Products come in pairs with either side nullable; isLoading defaults to true, so a fresh state
 * starts out loading.
 */
abstract class ProductListViewStateAndroid(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val productPairs: List<Pair<MainProductModel?, MainProductModel?>> = emptyList(),
    val moreProductLoading: Boolean = false,
    val scrollToTop: Boolean = false,
    val filterCount: Int = 0,
    val currentSort: SortTypes = SortTypes.Popular,
    val topBanners: List<BaseBannerModel> = emptyList(),
)
