/*
 * Holds an answer's text and value; both default to null, so JSON lacking either still decodes.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerResponse(
    val text: String? = null,
    val value: String? = null
)
