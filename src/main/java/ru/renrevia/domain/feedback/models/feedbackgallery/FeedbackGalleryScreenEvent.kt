/*
 * Gallery screen user inputs: closing it, or asking to download one attachment's file.
 */
package ru.renrevia.domain.feedback.models.feedbackgallery

import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

sealed class FeedbackGalleryScreenEvent {
    data object OnCloseClick : FeedbackGalleryScreenEvent()
    class DownloadClick(val model: AttachmentHistoryModel) : FeedbackGalleryScreenEvent()
}
