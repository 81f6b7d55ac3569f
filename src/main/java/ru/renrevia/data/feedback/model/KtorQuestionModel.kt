/*
 * Serializable question record that can nest another question through content, alongside answers,
 * an answer type and a tone label.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class KtorQuestionModel(
    val title: String? = null,
    val imageUrl: String? = null,
    val type: AnswerTypeEnum? = null,
    val text: String? = null,
    val content: KtorQuestionModel? = null,
    val answers: List<KtorQuestionAnswer>? = null,
    val requestLabel: ResponseToneEnum? = null,
)
