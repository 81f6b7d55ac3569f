/*
 * Pairs a fio string with an itemReviewsCount integer; neither is nullable.
 */
package ru.renrevia.feature.core.data.model

data class ReviewOwnerModel(
    val fio: String,
    val itemReviewsCount: Int
)
