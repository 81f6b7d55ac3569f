package ru.renrevia.feature.favoritesnew.domain.model

import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel

/**
 * Whole screen state as one immutable snapshot; change it with copy() so the other fields carry
 * over.
 */
data class MainFavoritesViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val scrollToTop: Boolean,
    val currentSort: ProductSortType,
    val productPairs: List<RichPriceProductPair>,
    val favoriteLists: List<FavHorizontalListModel>,
    val banners: List<AdvtModel>,
    val footerBanners: List<AdvtModel>
)
