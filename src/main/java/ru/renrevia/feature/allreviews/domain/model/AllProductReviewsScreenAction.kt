/*
 * One-off effects that ask the UI to show a snackbar after a review is saved, edited or deleted.
 */
package ru.renrevia.feature.allreviews.domain.model

sealed class AllProductReviewsScreenAction {
    data object ShowReviewSavedSnackbar : AllProductReviewsScreenAction()
    data object ShowReviewEditedSnackbar : AllProductReviewsScreenAction()
    data object ShowReviewDeletedSnackbar : AllProductReviewsScreenAction()
}
