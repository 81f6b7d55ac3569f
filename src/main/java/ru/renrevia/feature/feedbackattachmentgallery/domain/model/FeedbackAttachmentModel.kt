/*
 * Describes a local file to attach, with its path, name, type, MIME type and status, as
 * sendFeedback and sendMessage accept.
 */
package ru.renrevia.feature.feedbackattachmentgallery.domain.model

import ru.renrevia.domain.feedback.models.AttachmentStatus

data class FeedbackAttachmentModel (
    val filePath: String,
    val fileName: String,
    val fileType: String,
    val mimeFileType: String,
    val status: AttachmentStatus,
)
