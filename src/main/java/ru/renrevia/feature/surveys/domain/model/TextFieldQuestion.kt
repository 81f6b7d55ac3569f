package ru.renrevia.feature.surveys.domain.model

/**
 * Вопрос с текстовым полем для свободного ответа.
 */
data class TextFieldQuestion(
    override val id: String,
    val text: String,
    val strongOrder: Boolean,
) : Question()
