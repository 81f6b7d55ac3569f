/*
 * Create-list screen state; by default the button is idle and the name and error are empty.
 */
package ru.renrevia.domain.favoritesNew.models.createnewlist

data class CreateNewListViewState(
    val isBtnLoading: Boolean = false,
    val listName: String = "",
    val error: String = "",
)
