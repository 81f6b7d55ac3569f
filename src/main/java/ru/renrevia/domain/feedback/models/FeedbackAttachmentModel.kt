/*
 * Pairs a file's path, name, type and MIME type with its AttachmentStatus.
 */
package ru.renrevia.domain.feedback.models

data class FeedbackAttachmentModel(
    val filePath: String,
    val fileName: String,
    val fileType: String,
    val mimeFileType: String,
    val status: AttachmentStatus,
)
