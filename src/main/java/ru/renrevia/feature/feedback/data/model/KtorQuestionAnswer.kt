/*
 * Serializable answer record with answer, inputText and nested KtorQuestionModel content, each
 * null when absent.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorQuestionAnswer(
    val answer: String? = null,
    val inputText: String? = null,
    val content: KtorQuestionModel? = null
)
