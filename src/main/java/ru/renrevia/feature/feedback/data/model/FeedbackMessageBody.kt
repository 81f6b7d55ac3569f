/*
 * Serializable request body that ties a message text and its attachments to one dialog by uid.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackMessageBody(
    val dialogUid: String,
    val message: String,
    val attachment: List<FeedbackAttachmentBody>,
)
