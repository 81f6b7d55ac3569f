/*
 * Sealed base for one-off actions of the create-list screen; no cases are declared.
 */
package ru.renrevia.domain.favoritesNew.models.createnewlist

sealed class CreateNewListScreenAction
