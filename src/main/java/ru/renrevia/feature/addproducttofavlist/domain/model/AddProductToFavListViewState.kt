/*
 * State of the screen: a loading flag plus the favorite lists the user can pick.
 */
package ru.renrevia.feature.addproducttofavlist.domain.model

import ru.renrevia.feature.favoriteslist.domain.model.FavListModel

data class AddProductToFavListViewState(
    val isLoading: Boolean,
    val favLists: List<FavListModel>,
)
