package ru.renrevia.feature.surveys.domain.model

/**
 * Базовый класс вопроса анкеты.
 * Наследники: [SingleOptionQuestion], [MultiOptionsQuestion], [TextFieldQuestion].
 *
 * @property id Идентификатор вопроса.
 */
sealed class Question {
    /**
     * Every subclass overrides this, and the sealed base lets a when expression cover all three
     * subclasses.
     */
    abstract val id: String
}
