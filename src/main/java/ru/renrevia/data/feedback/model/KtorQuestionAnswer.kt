/*
 * Serializable answer with optional input text and content; as a data class it compares by value.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorQuestionAnswer(
	val answer:String? = null,
	val inputText:String? = null,
	val content: KtorQuestionModel? = null
)
