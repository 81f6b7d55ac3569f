/*
 * Holds the screen state: the button's loading flag, the entered list name and an error message.
 */
package ru.renrevia.feature.createnewlist.domain.model

internal data class CreateNewListViewState(
    val isBtnLoading: Boolean,
    val listName: String,
    val error: String
)
