/*
 * Serializable answer pair; both fields default to null, so either may be absent when decoding.
 */
package ru.renrevia.data.cart.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerResponse(
    val text: String? = null,
    val value: String? = null
)
