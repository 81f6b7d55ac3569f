/*
 * Fills the action type slot of the selected-destination view model's base class.
 */
package ru.renrevia.feature.userselectedautodest.domain.model

sealed class UserSelectedAutoDestScreenAction
