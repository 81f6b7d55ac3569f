/*
 * Actions the gallery screen asks for; DownloadFile carries the link to fetch.
 */
package ru.renrevia.domain.feedback.feedbackgallery

sealed class FeedbackGalleryScreenAction {
    class DownloadFile(val link: String) : FeedbackGalleryScreenAction()
}
