/*
 * Common id, text and ordering flag shared by every survey question variant.
 */
package ru.renrevia.domain.survey.models

sealed class Question {
    abstract val id: String
    abstract val text: String
    abstract val strongOrder: Boolean
}
