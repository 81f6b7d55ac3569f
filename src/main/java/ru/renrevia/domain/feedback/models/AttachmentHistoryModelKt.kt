/*
 * Builds attachment history models from responses and flags document-type files by extension.
 */
package ru.renrevia.domain.feedback.models

import ru.renrevia.data.feedback.model.KtorAttachmentResponse

internal fun AttachmentHistoryModel.isDocumentType(): Boolean = fileType in listOf("doc", "pdf")

/**
 * For a url ending in /report.pdf this yields name report and type pdf; a null url leaves all
 * three fields empty.
 */
internal fun KtorAttachmentResponse.toAttachmentModel() = AttachmentHistoryModel(
    fileUrl = url.orEmpty(),
    fileName = this.url?.substringAfterLast("/")?.substringBeforeLast(".").orEmpty(),
    fileType = this.url?.substringAfterLast("/")?.substringAfterLast(".").orEmpty()
)
