/*
 * Holds one feedback history entry decoded by kotlinx.serialization; every field is nullable and
 * defaults to null, so keys absent from the input stay null.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackHistoryItemResponse(
    var uid: String? = null,
    var typeCode: String? = null,
    var orderId: String? = null,
    var orderNum: String? = null,
    var iPhComment: String? = null,
    var messagesCount: Int? = null,
    var unreadMessagesCount: Int? = null,
    var status: String? = null,
    var messages: List<FeedbackMessageResponse>? = null,
    var feedbackNum: String? = null
)
