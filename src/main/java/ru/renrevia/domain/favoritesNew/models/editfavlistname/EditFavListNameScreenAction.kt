/*
 * Sealed base for one-off actions of the rename-list screen; no cases are declared.
 */
package ru.renrevia.domain.favoritesNew.models.editfavlistname

sealed class EditFavListNameScreenAction
