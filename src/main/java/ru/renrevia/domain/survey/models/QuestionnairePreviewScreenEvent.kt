/*
 * User intents on the questionnaire preview: skipping it, opening the questionnaire, or dismissing
 * a dialog.
 */
package ru.renrevia.domain.survey.models

sealed class QuestionnairePreviewScreenEvent {
    object SkipQuestionnaire: QuestionnairePreviewScreenEvent()
    object OpenQuestionnaire: QuestionnairePreviewScreenEvent()
    object CloseDialog: QuestionnairePreviewScreenEvent()
}
