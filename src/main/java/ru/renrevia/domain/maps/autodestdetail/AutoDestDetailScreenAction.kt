/*
 * Singleton snackbar commands, one each for a saved, edited or deleted review.
 */
package ru.renrevia.domain.maps.autodestdetail

sealed class AutoDestDetailScreenAction {
    object ShowReviewSavedSnackbar : AutoDestDetailScreenAction()
    object ShowReviewEditedSnackbar : AutoDestDetailScreenAction()
    object ShowReviewDeletedSnackbar : AutoDestDetailScreenAction()
}
