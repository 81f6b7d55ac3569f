/*
 * Closed set of content states: empty, loading, or showing the product list.
 */
package ru.renrevia.presentation.viewmodels.favorites

sealed class FavoriteListContentState {
    object Empty: FavoriteListContentState()
    object Loading: FavoriteListContentState()
    object ListProduct: FavoriteListContentState()
}
