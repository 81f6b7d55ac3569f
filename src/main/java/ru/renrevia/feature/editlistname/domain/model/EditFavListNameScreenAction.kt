/*
 * Sealed action type for the list rename screen, declaring no subtypes.
 */
package ru.renrevia.feature.editlistname.domain.model

sealed class EditFavListNameScreenAction{

}
