/*
 * Serializable review owner; both fields are nullable but have no defaults.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewOwner(
    val fio: String?,
    val itemReviewsCount: Int?
)
