/*
 * Events from the rename-list dialog: `OnNameChanged` carries the typed text and the two objects
 * carry nothing.
 */
package ru.renrevia.domain.favoritesNew.models.editfavlistname

sealed class EditFavListNameScreenEvent {
    class OnNameChanged(val text: String) : EditFavListNameScreenEvent()
    object EditFavListName : EditFavListNameScreenEvent()
    object CloseDialog : EditFavListNameScreenEvent()
}
