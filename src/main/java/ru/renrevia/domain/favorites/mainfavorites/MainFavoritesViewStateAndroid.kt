/*
 * Holds the main favorites screen state as an immutable data class. Its defaults describe the
 * first load: loading is on, more products are loading, the end is not reached and the sort is
 * Popular.
 */
package ru.renrevia.domain.favorites.mainfavorites

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel

/**
 * Updates should go through copy(). A null second element in productPairs means that row holds
 * only one product.
 */
data class MainFavoritesViewStateAndroid(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val currentSort: SortTypes = SortTypes.Popular,
    // Products shown two per row
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    val favoriteLists: List<FavHorizontalListModel> = emptyList(),
    val banners: List<BaseBannerModel> = emptyList(),
    val footerBanners: List<BaseBannerModel> = emptyList()
)
