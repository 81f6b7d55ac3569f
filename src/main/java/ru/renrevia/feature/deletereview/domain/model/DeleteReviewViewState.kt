/*
 * State of the delete-review dialog, where isLoading marks a delete request in progress.
 */
package ru.renrevia.feature.deletereview.domain.model

data class DeleteReviewViewState(
    val isLoading: Boolean,
)
