/*
 * Maps the shared search state onto the Android state class. JvmName fixes the generated Java
 * class name.
 */
@file:JvmName("SearchViewStateAndroidKt")

package ru.renrevia.domain.search.models.searchresult

import ru.renrevia.domain.search.searchresult.SearchViewState

/**
 * Copies all fourteen fields by name with no changes, so lists and models are passed as they are.
 * A field added to SearchViewStateAndroid but left out here keeps its default.
 */
fun SearchViewState.toAndroid(): SearchViewStateAndroid = SearchViewStateAndroid(
    query = query,
    isLoading = isLoading,
    scrollToTop = scrollToTop,
    endReached = endReached,
    moreProductLoading = moreProductLoading,
    filterCount = filterCount,
    productPairs = productPairs,
    currentSort = currentSort,
    banners = banners,
    suggestion = suggestion,
    goodsCount = goodsCount,
    appliedFilters = appliedFilters,
    horizontalListGoods = horizontalListGoods,
    horizontalListType = horizontalListType
)
