/*
 * Lists the two singleton actions that close the survey dialog, with or without thanks.
 */
package ru.renrevia.domain.survey.models

sealed class SurveyScreenAction {
    object CloseDialog : SurveyScreenAction()
    object CloseDialogWithThank : SurveyScreenAction()
}
