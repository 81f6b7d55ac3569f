/*
 * Serializable description of a single file attached to a feedback message.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackAttachmentBody(
    val filePath: String,
    val fileName: String,
    val fileType: String,
)
