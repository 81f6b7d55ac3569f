/*
 * Sealed base for delete-review screen actions, declaring no cases of its own.
 */
package ru.renrevia.domain.core.deletereview

sealed class DeleteReviewScreenAction {
}
