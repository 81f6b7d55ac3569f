/*
 * Empty sealed type filling the view model's screen-action type slot.
 */
package ru.renrevia.feature.actionslist.domain.model

sealed class ActionsListScreenAction
