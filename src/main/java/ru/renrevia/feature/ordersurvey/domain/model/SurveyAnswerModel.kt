/*
 * A selectable answer row with its selection flag and a click callback that takes a string.
 */
package ru.renrevia.feature.ordersurvey.domain.model

data class SurveyAnswerModel(
    val answer: String,
    val isSelect: Boolean,
    val onClick: (String) -> Unit
)
