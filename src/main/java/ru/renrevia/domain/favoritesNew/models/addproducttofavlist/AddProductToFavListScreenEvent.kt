/*
 * Sealed set of user events for the add-to-list screen, so a `when` over it must cover all three
 * cases.
 */
package ru.renrevia.domain.favoritesNew.models.addproducttofavlist

sealed class AddProductToFavListScreenEvent {
    data object CreateNewList : AddProductToFavListScreenEvent()
    data object CloseClick : AddProductToFavListScreenEvent()
    /**
     * This is not a data class, so two instances with the same id and name compare unequal.
     */
    class AddProductToFavList(val listId: String, val listName: String) :
        AddProductToFavListScreenEvent()
}
