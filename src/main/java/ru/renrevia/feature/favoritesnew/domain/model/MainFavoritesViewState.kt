/*
 * Immutable snapshot of what the main favorites screen draws: load and refresh flags, paging
 * status, sort, products, favorite lists and two banner lists.
 */
package ru.renrevia.feature.favoritesnew.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel

/**
 * isLoading, isRefreshing, scrollToTop and currentSort have no defaults and must be passed on
 * every construction. All lists start empty, endReached and moreProductLoading start false, and
 * products are stored two to a Pair.
 */
data class MainFavoritesViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = false,
    val scrollToTop: Boolean,
    val currentSort: ProductSortType,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    val favoriteLists: List<FavHorizontalListModel> = emptyList(),
    val banners: List<BaseBannerModel> = emptyList(),
    val footerBanners: List<BaseBannerModel> = emptyList()
)
