/*
 * Feedback submission payload; only requestType is non-null, and requestLabel has no default.
 */
package ru.renrevia.screen.feedback.data.model

data class FeedbackBody(
    val requestType: String,
    val message: String? = null,
    val fio: String? = null,
    val email: String? = null,
    val orderId: String? = null,
    val requestLabel: String?
)
