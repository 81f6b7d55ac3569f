/*
 * Carries one product review; rating defaults to 0 but may still be set to null.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class ProductReviewTmpModel(
    val rating: Int? = 0,
    val text: String? = null,
    val reviewId: String? = null,
    val productId: String = ""
)
