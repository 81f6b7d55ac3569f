/*
 * Holds one history entry, typed by TypeCodeEnum, with a nullable feedbackNum and an Int unread
 * count.
 */
package ru.renrevia.domain.feedback

data class FeedbackHistoryItem(
    val uid: String,
    val typeCode: TypeCodeEnum,
    val created: String,
    val feedbackNum: String?,
    val data: String,
    val countUnread: Int
)
