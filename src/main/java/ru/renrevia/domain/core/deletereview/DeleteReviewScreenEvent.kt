/*
 * The two user events of the delete-review dialog: pressing delete, or closing it.
 */
package ru.renrevia.domain.core.deletereview

sealed class DeleteReviewScreenEvent {
    data object DeleteButtonClick : DeleteReviewScreenEvent()
    data object CloseDialog : DeleteReviewScreenEvent()
}
