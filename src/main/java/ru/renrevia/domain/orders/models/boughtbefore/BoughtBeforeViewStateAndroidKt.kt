/*
 * Converts the shared bought-before state into its Android data class.
 */
package ru.renrevia.domain.orders.models.boughtbefore

import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeViewState

/**
 * Arguments are positional, so their order must match the constructor, where swapped Booleans
 * would still compile.
 */
fun BoughtBeforeViewState.toAndroid() = BoughtBeforeViewStateAndroid(
    isLoading,
    scrollToTop,
    endReached,
    moreProductLoading,
    filterCount,
    productPairs,
    currentSort,
    footerBanners
)
