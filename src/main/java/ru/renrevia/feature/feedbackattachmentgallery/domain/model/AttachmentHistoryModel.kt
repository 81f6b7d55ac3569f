/*
 * Describes a stored attachment by URL, name and type, encodable with kotlinx.serialization.
 */
package ru.renrevia.feature.feedbackattachmentgallery.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentHistoryModel(
    val fileUrl: String,
    val fileName: String,
    val fileType: String
)
