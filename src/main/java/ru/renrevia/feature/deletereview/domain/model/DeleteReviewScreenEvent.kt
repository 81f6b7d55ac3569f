/*
 * User inputs for the delete-review dialog: confirming the deletion or dismissing it.
 */
package ru.renrevia.feature.deletereview.domain.model

internal sealed class DeleteReviewScreenEvent {
    data object DeleteButtonClick: DeleteReviewScreenEvent()

    data object CloseDialog: DeleteReviewScreenEvent()
}
