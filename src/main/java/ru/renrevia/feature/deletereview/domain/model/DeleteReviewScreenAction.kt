/*
 * Sealed action type that the delete-review view model's base class is parameterized with.
 */
package ru.renrevia.feature.deletereview.domain.model

internal sealed class DeleteReviewScreenAction
