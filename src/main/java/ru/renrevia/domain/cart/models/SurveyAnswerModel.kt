/*
 * Holds one survey answer as a text string and a value string.
 */
package ru.renrevia.domain.cart.models

data class SurveyAnswerModel(
    val text: String,
    val value: String
)
