/*
 * Maps the shared MainFavoritesViewState onto the Android state class.
 */
package ru.renrevia.domain.favorites.mainfavorites

import ru.renrevia.domain.core.filters.toSortTypes
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesViewState

/**
 * Copies each field by name and passes the lists on as the same references. Only the sort is
 * converted, through toSortTypes.
 */
fun MainFavoritesViewState.toAndroid() = MainFavoritesViewStateAndroid(
    isLoading = isLoading,
    endReached = endReached,
    scrollToTop = scrollToTop,
    moreProductLoading = moreProductLoading,
    currentSort = currentSort.toSortTypes(),
    productPairs = productPairs,
    favoriteLists = favoriteLists,
    banners = banners,
    footerBanners = footerBanners
)
