/*
 * Sealed set of screen actions for the detail page: route building and three review snackbars.
 */
package ru.renrevia.feature.autodestdetail.domain.model

sealed class AutoDestDetailScreenAction {
    /**
     * Holds the route's target coordinates, unlike the argument-free BuildRoute event.
     */
    class BuildRoute(val latitude: Double, val longitude: Double) : AutoDestDetailScreenAction()
    object ShowReviewSavedSnackbar : AutoDestDetailScreenAction()
    object ShowReviewDeletedSnackbar : AutoDestDetailScreenAction()
    object ShowReviewEditedSnackbar : AutoDestDetailScreenAction()
}
