/*
 * Closed set of one-shot screen events; most carry a string URL, text or link, or a list position.
 */
package ru.renrevia.domain.product.models

sealed class ProductCardScreenEvent {
    /**
     * These are plain classes, not data classes, so two events with the same text are not equal.
     */
    class ShowAuthDialog(val text: String) : ProductCardScreenEvent()
    /**
     * The snackbar events have empty constructors yet are classes, so each instance is distinct,
     * unlike the ShowSingleResultAlert object.
     */
    class ShowReviewDeletedSnackbar() : ProductCardScreenEvent()
    class ShowReviewEditedSnackbar() : ProductCardScreenEvent()
    class ShowReviewSavedSnackbar() : ProductCardScreenEvent()
    class OpenCiteUrl(val url: String) : ProductCardScreenEvent()
    class OpenRuTubeVideo(val url: String) : ProductCardScreenEvent()
    class OpenYouTubeVideo(val url: String) : ProductCardScreenEvent()
    class ScrollToPosition(val position: Int) : ProductCardScreenEvent()
    object ShowSingleResultAlert : ProductCardScreenEvent()
    class ShareLink(val link: String) : ProductCardScreenEvent()
}
