/*
 * Serializable feedback message for a dialog, carrying its text and attachment list.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackMessageBody(
    val dialogUid: String,
    val message: String,
    val attachment: List<FeedbackAttachmentBody>,
)
