/*
 * Sealed pair of objects naming how the survey dialog closes.
 */
package ru.renrevia.domain.cart.survey

sealed class SurveyScreenAction {
    object CloseDialog : SurveyScreenAction()
    object CloseDialogWithThank : SurveyScreenAction()
}
