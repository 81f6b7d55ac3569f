/*
 * Gallery display state: the attachments shown and which one opens first.
 */
package ru.renrevia.domain.feedback.feedbackgallery

import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

data class FeedbackGalleryViewState(
    val startIndex: Int = 0,
    val attachments: List<AttachmentHistoryModel> = listOf()
)
