/*
 * Immutable screen state for previously bought products: loading and paging flags, active sort,
 * filter count, products grouped in pairs and footer banners.
 */
package ru.renrevia.domain.orders.models.boughtbefore

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Defaults describe a first load: isLoading and moreProductLoading start true, with no products
 * and Popular sort.
 */
data class BoughtBeforeViewStateAndroid(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val filterCount: Int = 0,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = listOf(),
    val currentSort: SortTypes = SortTypes.Popular,
    val footerBanners: List<BaseBannerModel> = listOf(),
)
