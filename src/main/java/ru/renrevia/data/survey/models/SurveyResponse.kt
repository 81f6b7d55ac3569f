/*
 * Holds one decoded survey with its answer list; every field defaults to null, so absent keys
 * still decode.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponse(
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val type: String? = null,
    val answerList: List<SurveyAnswerResponse>? = null
)
