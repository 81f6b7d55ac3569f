package ru.renrevia.feature.surveys.domain.model

/**
 * Вопрос с поддержкой нескольких ответов.
 * [strongOrder] — если true, варианты ответа отображаются в строго заданном порядке.
 */
data class MultiOptionsQuestion(
    override val id: String,
    val text: String,
    val options: List<Options>,
    val strongOrder: Boolean,
) : Question()
