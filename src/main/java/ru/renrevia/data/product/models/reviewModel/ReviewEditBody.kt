/*
 * Serializable review data with id, rating, text and fio; no field has a default.
 */
package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

@Serializable
data class ReviewEditBody(
    val id: String,
    val rating: Int,
    val review: String,
    val fio: String
)
