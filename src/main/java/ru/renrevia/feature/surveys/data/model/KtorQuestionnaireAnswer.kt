/*
 * Answer keyed by questionId, with text and options; every field defaults to null.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorQuestionnaireAnswer(
    val questionId: String? = null,
    val text: String? = null,
    val options: List<String>? = null,
)
