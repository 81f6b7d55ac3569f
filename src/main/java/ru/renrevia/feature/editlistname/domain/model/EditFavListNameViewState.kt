/*
 * Rename screen state: entered name, button loading and enabled flags, and error text.
 */
package ru.renrevia.feature.editlistname.domain.model

data class EditFavListNameViewState(
    val listName:String,
    val isBtnLoading:Boolean,
    val isBtnEnabled:Boolean,
    val error:String
)
