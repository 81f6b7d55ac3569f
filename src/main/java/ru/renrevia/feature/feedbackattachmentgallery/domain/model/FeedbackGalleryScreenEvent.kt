/*
 * Defines gallery screen events: closing the screen, or a download request carrying the whole
 * attachment.
 */
package ru.renrevia.feature.feedbackattachmentgallery.domain.model

sealed class FeedbackGalleryScreenEvent {
    data object OnCloseClick : FeedbackGalleryScreenEvent()
    class DownloadClick(val attachment: AttachmentHistoryModel) : FeedbackGalleryScreenEvent()
}
