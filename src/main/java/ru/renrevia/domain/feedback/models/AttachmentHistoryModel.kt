/*
 * Serializable attachment record holding its URL, file name and type.
 */
package ru.renrevia.domain.feedback.models

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentHistoryModel(
    val fileUrl: String,
    val fileName: String,
    val fileType: String,
)
