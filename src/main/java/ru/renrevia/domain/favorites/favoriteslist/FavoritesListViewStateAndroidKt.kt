/*
 * Maps the shared favorites list state to its Android form, where only the sort order needs
 * converting. JvmName sets the class name seen from Java.
 */
@file:JvmName("FavoritesListViewStateAndroidKt")

package ru.renrevia.domain.favorites.favoriteslist

import ru.renrevia.domain.core.filters.toSortTypes
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListViewState

/**
 * Named arguments make the order of fields here irrelevant. currentSort goes through toSortTypes,
 * while every other field is passed as is.
 */
fun FavoritesListViewState.toAndroid(): FavoritesListViewStateAndroid = FavoritesListViewStateAndroid(
    isLoading = isLoading,
    endReached = endReached,
    scrollToTop = scrollToTop,
    moreProductLoading = moreProductLoading,
    listId = listId,
    listName = listName,
    currentSort = currentSort.toSortTypes(),
    productPairs = productPairs
)
