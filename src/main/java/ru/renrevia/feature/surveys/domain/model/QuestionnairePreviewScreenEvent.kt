package ru.renrevia.feature.surveys.domain.model

/**
 * События предпросмотра анкеты: открыть анкету к заполнению,
 * пропустить опрос или закрыть диалог.
 */
sealed class QuestionnairePreviewScreenEvent {
    /**
     * These objects carry no data, so each event is a single shared instance.
     */
    object OpenQuestionnaire : QuestionnairePreviewScreenEvent()
    object SkipQuestionnaire : QuestionnairePreviewScreenEvent()
    object CloseDialog : QuestionnairePreviewScreenEvent()
}
