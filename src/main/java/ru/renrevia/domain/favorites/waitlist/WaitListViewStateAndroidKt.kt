/*
 * Converts the shared WaitListViewState into WaitListViewStateAndroid.
 */
package ru.renrevia.domain.favorites.waitlist

import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListViewState

/**
 * Each field is copied unchanged by name, and no value is converted.
 */
fun WaitListViewState.toAndroid() = WaitListViewStateAndroid(
    isLoading = isLoading,
    endReached = endReached,
    moreProductLoading = moreProductLoading,
    productPairs = productPairs,
    topBanners = topBanners
)
