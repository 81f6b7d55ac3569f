/*
 * A single answer option; text and value both default to null.
 */
package ru.renrevia.screen.survey.domain.entity

data class AnswerItem(
    val text: String? = null,
    val value: String? = null
)
