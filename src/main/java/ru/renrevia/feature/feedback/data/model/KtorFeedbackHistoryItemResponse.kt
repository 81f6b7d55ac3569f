/*
 * Holds one feedback history entry decoded with kotlinx.serialization, including its nested list
 * of message responses.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes as
 * null instead of raising a missing-field error.
 */
@Serializable
data class KtorFeedbackHistoryItemResponse(
    val uid: String? = null,
    val typeCode: FeedbackTypeCode? = null,
    val orderId: String? = null,
    val orderNum: String? = null,
    val photoItems: List<String>? = null,
    val iPhComment: FeedbackRateTone? = null,
    val responseComment: FeedbackRateTone? = null,
    val messagesCount: Int? = null,
    val unreadMessagesCount: Int? = null,
    val status: FeedbackStatus? = null,
    val messages: List<KtorFeedbackMessageResponse>? = null,
    val itemUrl: String? = null,
    val deviceType: DeviceType? = null,
    val feedbackNum: String? = null,
    val loginSu: String? = null
)
