/*
 * Questionnaire screen intents: save answers, close a dialog, type text for a question id, or pick
 * a single-choice or multi-choice option.
 */
package ru.renrevia.domain.survey.models

sealed class QuestionnaireScreenEvent {
    object SaveAnswers: QuestionnaireScreenEvent()
    object CloseDialog: QuestionnaireScreenEvent()
    class OnTextChanged(val text: String, val questionId: String): QuestionnaireScreenEvent()
    class SelectSingleOptions(val option: Options): QuestionnaireScreenEvent()
    class SelectMultiOptions(val option: Options): QuestionnaireScreenEvent()
}
