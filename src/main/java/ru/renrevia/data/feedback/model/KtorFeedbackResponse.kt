/*
 * Serializable pair of dialog URL and feedback number, each null if absent.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackResponse(
	val dialogUrl:String? = null,
	val feedbackNum:String? = null
)
