package ru.renrevia.feature.surveys.domain.model

/**
 * Вопрос с одним выбранным вариантом ответа.
 * [strongOrder] — если true, варианты ответа отображаются в строго заданном порядке.
 */
data class SingleOptionQuestion(
    override val id: String,
    val text: String,
    val options: List<Options>,
    val strongOrder: Boolean,
) : Question()
