/*
 * One-off actions sent to the screen; ShowSuccessState follows a successful profile save.
 */
package ru.renrevia.feature.genderbirthdaybeggar.domain.model

sealed class GenderBirthdayBeggarScreenAction {

    data object ShowSuccessState : GenderBirthdayBeggarScreenAction()
}
