package ru.renrevia.feature.surveys.domain.model

/**
 * Действия экрана анкеты.
 */
sealed class QuestionnaireScreenAction {
}
