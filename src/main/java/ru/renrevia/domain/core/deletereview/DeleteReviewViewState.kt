/*
 * State of the delete-review screen, visible only inside its module: whether loading is under way.
 */
package ru.renrevia.domain.core.deletereview

internal data class DeleteReviewViewState(
    val isLoading: Boolean
)
