/*
 * Domain survey whose id and answer list are non-null; the other fields may be null.
 */
package ru.renrevia.screen.survey.domain.entity

data class SurveyInfo(
    val id: String,
    val title : String?,
    val text : String?,
    val type: String?,
    val answerList : List<AnswerItem>
)
