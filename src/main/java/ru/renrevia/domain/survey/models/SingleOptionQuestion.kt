/*
 * Models a survey question answered by picking one of its listed options.
 */
package ru.renrevia.domain.survey.models

data class SingleOptionQuestion(
    override val id: String,
    override val text: String,
    override val strongOrder: Boolean,
    val options: List<Options>
) : Question()
