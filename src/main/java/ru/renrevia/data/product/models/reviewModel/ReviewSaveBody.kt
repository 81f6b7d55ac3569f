/*
 * Holds an item id, integer rating, review text and fio, serializable via kotlinx.serialization.
 */
package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSaveBody(
    val itemId: String,
    val rating: Int,
    val review: String,
    val fio: String
)
