/*
 * Sealed base type that actions of the actions list screen extend.
 */
package ru.renrevia.domain.discounts.models.actionslist

sealed class ActionsListScreenAction
