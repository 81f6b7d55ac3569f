/*
 * Serializable link of an order number to one question; both optional.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackOrderReview(
	val orderNum:String? = null,
	val question: KtorQuestionModel? = null
)
