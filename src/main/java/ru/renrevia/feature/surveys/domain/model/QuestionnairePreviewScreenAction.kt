package ru.renrevia.feature.surveys.domain.model

/**
 * Действия экрана предпросмотра анкеты.
 */
sealed class QuestionnairePreviewScreenAction {
}
