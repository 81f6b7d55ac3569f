/*
 * Defines gallery screen actions, where DownloadFile carries only the file URL.
 */
package ru.renrevia.feature.feedbackattachmentgallery.domain.model

sealed class FeedbackGalleryScreenAction {
    class DownloadFile(val fileUrl: String) : FeedbackGalleryScreenAction()
}
