/*
 * Gallery screen state: an attachment list and an index into it, defaulting to empty and 0.
 */
package ru.renrevia.domain.feedback.models.feedbackgallery

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

@Immutable
data class FeedbackGalleryViewState(
    val startIndex: Int = 0,
    val attachments: List<AttachmentHistoryModel> = listOf(),
)
