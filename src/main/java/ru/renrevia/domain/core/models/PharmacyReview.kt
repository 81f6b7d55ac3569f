/*
 * Holds a review's rating, zero by default, with optional text and review id.
 */
package ru.renrevia.domain.core.models

data class PharmacyReview(
    val autoDestId: String,
    val rating: Int = 0,
    val textReview: String? = null,
    val reviewId: String? = null
)
