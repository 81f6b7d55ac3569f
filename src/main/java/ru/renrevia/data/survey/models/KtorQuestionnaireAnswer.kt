/*
 * Serializable answer to one question; every field is optional and defaults to null.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
data class KtorQuestionnaireAnswer(
    val questionId: String? = null,
    val text: String? = null,
    val options: List<String>? = null,
)
