/*
 * Sealed set of one-off product card actions: open a YouTube or RuTube video, a site URL, an email
 * or a phone number, share a product link, or show a review edited, deleted or saved snackbar.
 */
package ru.renrevia.domain.product.productcard

sealed class ProductCardScreenAction {

    class OpenYouTubeVideo(val url: String) : ProductCardScreenAction()
    class OpenRuTubeVideo(val url: String) : ProductCardScreenAction()
    class OpenCiteUrl(val url: String) : ProductCardScreenAction()
    class OpenEmail(val email: String) : ProductCardScreenAction()
    class OpenPhone(val phone: String) : ProductCardScreenAction()

    class ShareProductLink(val link: String) : ProductCardScreenAction()
    /**
     * These snackbar actions carry no data, but as classes each call builds a new instance.
     */
    class ShowReviewEditedSnackbar() : ProductCardScreenAction()
    class ShowReviewDeletedSnackbar() : ProductCardScreenAction()
    class ShowReviewSavedSnackbar() : ProductCardScreenAction()
}
