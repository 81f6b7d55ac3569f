/*
 * Rename dialog state; by default the button is disabled and idle, and the name is empty.
 */
package ru.renrevia.domain.favoritesNew.models.editfavlistname

data class EditFavListNameViewState(
    val listName: String = "",
    val isBtnLoading: Boolean = false,
    val isBtnEnabled: Boolean = false,
    val error: String = "",
)
