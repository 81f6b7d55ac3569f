/*
 * Models input from the questionnaire screen: events that carry data are classes, and events with
 * no data are singleton objects.
 */
package ru.renrevia.feature.surveys.domain.model

/**
 * События анкетирования: изменение ответов, отправка
 * или закрытие диалога.
 */
sealed class QuestionnaireScreenEvent {
    class OnTextChanged(val questionId: String, val text: String) : QuestionnaireScreenEvent()
    /**
     * Carries the whole Options value, including its isSelect flag and questionId.
     */
    class SelectSingleOptions(val option: Options) : QuestionnaireScreenEvent()
    class SelectMultiOptions(val option: Options) : QuestionnaireScreenEvent()
    object SaveAnswers : QuestionnaireScreenEvent()
    object CloseDialog : QuestionnaireScreenEvent()
}
