/*
 * Serializable answer whose text and value default to null when absent.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerResponse(
    val text: String? = null,
    val value: String? = null
)
