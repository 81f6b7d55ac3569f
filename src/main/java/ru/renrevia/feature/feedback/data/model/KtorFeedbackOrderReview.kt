/*
 * Decodes an order number paired with a question; both default to null when absent.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackOrderReview(
    val orderNum: String? = null,
    val question: KtorQuestionModel? = null,
)
