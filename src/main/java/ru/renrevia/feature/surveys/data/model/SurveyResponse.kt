/*
 * Serializable survey model whose fields all default to null, so JSON with missing keys still
 * decodes.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponse(
    val id:   String? = null,
    val title: String? = null,
    val text:  String? = null,
    val type:  String? = null,
    val answerList: List<SurveyAnswerResponse>? = null,
)
