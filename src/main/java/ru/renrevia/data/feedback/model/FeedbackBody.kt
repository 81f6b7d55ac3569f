/*
 * Carries one feedback submission; orderId, requestLabel and attachments default to null.
 */
package ru.renrevia.data.feedback.model

data class FeedbackBody(
    val requestType: String,
    val message: String,
    val name: String,
    val email: String,
    val orderId: String? = null,
    val requestLabel: String? = null,
    val attachments: Map<String, ByteArray>? = null,
)
