/*
 * Pairs a name with a review count; neither can be null.
 */
package ru.renrevia.data.core.model.autodest

data class ReviewOwnerModel(
    val fio: String,
    val itemReviewsCount: Int
)
