/*
 * Serializable body that describes one attached file by its path, name and type.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackAttachmentBody(
    val filePath: String,
    val fileName: String,
    val fileType: String,
)
