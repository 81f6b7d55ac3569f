/*
 * Serializable model pairing a questionnaire id with its answers; both fields default to null.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorQuestionnaireAnswerParams(
    val questionnaireId: String? = null,
    val answers: List<KtorQuestionnaireAnswer>? = null
)
