/*
 * Gallery screen commands; DownloadFile carries the link to fetch.
 */
package ru.renrevia.domain.feedback.models.feedbackgallery

sealed class FeedbackGalleryScreenAction {
    class DownloadFile(val link: String) : FeedbackGalleryScreenAction()
}
