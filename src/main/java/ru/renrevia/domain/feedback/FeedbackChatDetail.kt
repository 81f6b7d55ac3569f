/*
 * Bundles a chat's ChatStatus, date, optional feedbackNum and its ChatMessage list.
 */
package ru.renrevia.domain.feedback

data class FeedbackChatDetail(
    val status: ChatStatus,
    val date: String,
    val feedbackNum: String?,
    val messages: List<ChatMessage>
)
