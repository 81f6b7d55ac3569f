/*
 * Pairs an answer's text with its value for the survey.
 */
package ru.renrevia.feature.firstordersurvey.domain.model

data class FirstOrderSurveyAnswerModel(
    val text: String,
    val value: String
)
