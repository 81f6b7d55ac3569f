/*
 * Three stateless singleton actions: saved, deleted and edited review snackbars.
 */
package ru.renrevia.domain.product.allproductreviews

sealed class AllProductReviewsScreenAction {

    data object ShowReviewSavedSnackbar: AllProductReviewsScreenAction()
    data object ShowReviewDeletedSnackbar: AllProductReviewsScreenAction()
    data object ShowReviewEditedSnackbar: AllProductReviewsScreenAction()


}
