/*
 * User input from the feedback gallery: a download request for one attachment, or a close tap.
 */
package ru.renrevia.domain.feedback.feedbackgallery

import ru.renrevia.domain.feedback.models.AttachmentHistoryModel

sealed class FeedbackGalleryScreenEvent {
    class DownloadClick(val model: AttachmentHistoryModel): FeedbackGalleryScreenEvent()
    /**
     * As a data object it has value equality and a readable toString.
     */
    data object OnCloseClick: FeedbackGalleryScreenEvent()
}
