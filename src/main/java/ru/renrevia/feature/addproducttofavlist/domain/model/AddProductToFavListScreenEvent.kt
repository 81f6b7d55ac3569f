/*
 * User input the add-to-favorite-list screen sends to its view model: closing, starting a new
 * list, or adding the chosen product.
 */
package ru.renrevia.feature.addproducttofavlist.domain.model

sealed class AddProductToFavListScreenEvent {

    data object CloseClick : AddProductToFavListScreenEvent()

    data object CreateNewList : AddProductToFavListScreenEvent()

    data class AddProductToFavList(
        val productId: String,
        val productName: String,
    ) : AddProductToFavListScreenEvent()
}
