/*
 * Screen state snapshot holding loading and paging flags, the list id and name, the sort, and the
 * products in pairs.
 */
package ru.renrevia.domain.favoritesNew.models.favoritesList

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel

/**
 * Each pair's second product is nullable, so an odd product count can end with a lone item.
 */
@Immutable
data class FavoritesListViewState(
    val isLoading: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val listId: String = "",
    val listName: String = "",
    val currentSort: ProductSortType = ProductSortType.Default,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList()
)
