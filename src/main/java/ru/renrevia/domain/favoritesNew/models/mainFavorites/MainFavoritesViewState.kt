/*
 * Snapshot of what the favorites screen draws: load flags, sort, products, lists and banners.
 */
package ru.renrevia.domain.favoritesNew.models.mainFavorites

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel

@Immutable
data class MainFavoritesViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val currentSort: ProductSortType = ProductSortType.Default,
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    val favoriteLists: List<FavHorizontalListModel> = emptyList(),
    val banners: List<BaseBannerModel> = emptyList(),
    val footerBanners: List<BaseBannerModel> = emptyList(),
)
