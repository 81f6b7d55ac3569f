/*
 * Models a survey question answered with free text, without options.
 */
package ru.renrevia.domain.survey.models

data class TextFieldQuestion(
    override val id: String,
    override val text: String,
    override val strongOrder: Boolean
) : Question()
