/*
 * Defines the screen's actions as a sealed hierarchy whose only member is a success-state signal.
 */
package ru.renrevia.domain.core.models.genderbirthdaybeggar

sealed class GenderBirthdayBeggarScreenAction {
    object ShowSuccessState : GenderBirthdayBeggarScreenAction()
}
