/*
 * Carries a review's id, rating, text and item id; only type may be null.
 */
package ru.renrevia.domain.core.models.tmprepomodels

class ReviewInfoTmpModel(
    val reviewId: String = "",
    val rating: Int = 0,
    val reviewText: String = "",
    val itemId: String = "",
    val type: ReviewType? = null
)
