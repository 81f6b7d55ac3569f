/*
 * A list's id and current name, plus a callback receiving the new name.
 */
package ru.renrevia.domain.favoritesNew.models

class EditFavListNameDataModel(
    val listId: String,
    val listName: String,
    val successCallback: (newName: String) -> Unit
)
