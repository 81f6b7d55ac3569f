/*
 * Describes a survey and its answer list; every field defaults to empty.
 */
package ru.renrevia.domain.cart.models

data class SurveyModel(
    val id: String = "",
    val title: String = "",
    val text: String = "",
    val type: String = "",
    val answerList: List<SurveyAnswerModel> = emptyList()
)
