/*
 * Holds review owner fields, all nullable. If not passed, itemReviewsCount defaults to 0 and fio
 * to null.
 */
package ru.renrevia.screen.pharmacyreview.data.model

data class ReviewOwnerApi(
    val fio: String? = null,
    val itemReviewsCount: Int? = 0
)
