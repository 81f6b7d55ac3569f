/*
 * Screen state for choosing a favorites list; by default it shows loading with no lists.
 */
package ru.renrevia.domain.favoritesNew.models.addproducttofavlist

import ru.renrevia.feature.favoriteslist.domain.model.FavListModel

data class AddProductToFavListViewState(
    val isLoading: Boolean = true,
    val favLists: List<FavListModel> = emptyList()
)
