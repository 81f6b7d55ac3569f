/*
 * Answer option that holds a text and a value, both non-null.
 */
package ru.renrevia.domain.survey.firstorder

data class FirstOrderSurveyAnswerModel(
    val text: String,
    val value: String,
)
