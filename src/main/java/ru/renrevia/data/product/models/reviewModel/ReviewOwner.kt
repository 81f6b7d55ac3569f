/*
 * Serializable review owner with fio and itemReviewsCount, both may be null.
 */
package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

@Serializable
data class ReviewOwner(
    val fio: String?,
    val itemReviewsCount: Int?
)
