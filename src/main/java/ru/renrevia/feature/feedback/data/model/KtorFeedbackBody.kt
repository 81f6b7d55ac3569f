/*
 * Serializable feedback request body with required type, message, name and email, plus optional
 * order, tone, tags and attachments.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so callers can leave them out when constructing the body.
 */
@Serializable
data class KtorFeedbackBody(
    val requestType: FeedbackTypeCode,
    val message: String,
    val fio: String,
    val email: String,
    val orderId: String? = null,
    val orderNum: String? = null,
    val requestLabel: ResponseToneEnum? = null,
    val tags: List<String>? = null,
    val attachment: List<FeedbackAttachmentBody>? = null,
)
