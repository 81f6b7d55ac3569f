/*
 * Declares the effects the product card screen can emit: opening an email, phone, video or site
 * address, sharing a product link, and three review snackbars. Every subclass is a plain class, so
 * two instances never compare equal, even with the same text.
 */
package ru.renrevia.feature.product.domain.model

sealed class ProductCardScreenAction {
    class OpenEmail(val email: String) : ProductCardScreenAction()
    class OpenPhone(val phone: String) : ProductCardScreenAction()
    class OpenYouTubeVideo(val videoUrl: String) : ProductCardScreenAction()
    class OpenRuTubeVideo(val videoUrl: String) : ProductCardScreenAction()
    class ShareProductLink(val link: String) : ProductCardScreenAction()
    class OpenCiteUrl(val citeUrl: String) : ProductCardScreenAction()
    class ShowReviewSavedSnackbar : ProductCardScreenAction()
    class ShowReviewEditedSnackbar : ProductCardScreenAction()
    class ShowReviewDeletedSnackbar : ProductCardScreenAction()
}
