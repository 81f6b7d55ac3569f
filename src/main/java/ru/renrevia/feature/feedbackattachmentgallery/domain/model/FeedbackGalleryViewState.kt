/*
 * Holds the gallery attachments and a startIndex into that list, which nothing here bounds-checks.
 */
package ru.renrevia.feature.feedbackattachmentgallery.domain.model

data class FeedbackGalleryViewState(
    val startIndex: Int,
    val attachments: List<AttachmentHistoryModel>
)
