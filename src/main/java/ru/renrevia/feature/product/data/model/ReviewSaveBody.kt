/*
 * Serializable data carrying an item's id, numeric rating, review text and fio.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSaveBody(
    val itemId: String,
    val rating: Int,
    val review: String,
    val fio: String,
)
