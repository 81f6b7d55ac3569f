/*
 * Serializable review-owner data; absent fields decode to null fio and zero itemReviewsCount.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewOwnerResponse(
    val fio: String? = null,
    val itemReviewsCount: Int? = 0,
)
