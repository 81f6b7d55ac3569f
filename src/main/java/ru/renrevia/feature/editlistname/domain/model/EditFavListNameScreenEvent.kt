/*
 * User inputs for the rename screen: text edits, submitting the name, and closing.
 */
package ru.renrevia.feature.editlistname.domain.model

sealed class EditFavListNameScreenEvent{
    class OnNameChanged(val name: String)  : EditFavListNameScreenEvent()
    object EditFavListName : EditFavListNameScreenEvent()
    object CloseDialog : EditFavListNameScreenEvent()
}
