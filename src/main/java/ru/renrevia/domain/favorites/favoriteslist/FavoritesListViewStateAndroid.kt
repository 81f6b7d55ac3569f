/*
 * Immutable state for a favorites list screen, holding the list's id, name, sort order and
 * products grouped in pairs.
 */
package ru.renrevia.domain.favorites.favoriteslist

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel

/**
 * isLoading defaults to false while moreProductLoading defaults to true. The second product in a
 * pair may be null.
 */
data class FavoritesListViewStateAndroid(
    val isLoading: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val listId: String = "",
    val listName: String = "",
    val currentSort: SortTypes = SortTypes.Popular,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = listOf()
)
