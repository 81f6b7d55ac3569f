/*
 * Multiple-choice question that carries its selectable options alongside the shared question
 * fields.
 */
package ru.renrevia.domain.survey.models

data class MultiOptionsQuestion(
    override val id: String,
    override val text: String,
    override val strongOrder: Boolean,
    val options: List<Options>
): Question()
