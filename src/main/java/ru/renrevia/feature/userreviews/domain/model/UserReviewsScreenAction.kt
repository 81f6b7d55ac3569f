package ru.renrevia.feature.userreviews.domain.model

/** One-shot side-effect commands of the user reviews screen. */
sealed class UserReviewsScreenAction {

    /** Show snackbar after user edits a review. */
    object ShowReviewEditedSnackbar : UserReviewsScreenAction()

    /** Show snackbar after user deletes a review. */
    object ShowReviewDeletedSnackbar : UserReviewsScreenAction()
}
