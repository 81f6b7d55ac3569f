/*
 * Events from the create-list screen: `OnEmailChanged` carries the typed text and the two objects
 * carry nothing.
 */
package ru.renrevia.domain.favoritesNew.models.createnewlist

sealed class CreateNewListScreenEvent {
    class OnEmailChanged(val text: String) : CreateNewListScreenEvent()
    object CreateNewList : CreateNewListScreenEvent()
    data object CloseClick : CreateNewListScreenEvent()
}
