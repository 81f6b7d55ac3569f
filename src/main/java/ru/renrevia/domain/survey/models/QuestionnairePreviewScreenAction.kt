/*
 * Sealed action type for the questionnaire preview screen; it declares no cases.
 */
package ru.renrevia.domain.survey.models

sealed class QuestionnairePreviewScreenAction {
}
