/*
 * Serializable review edit body; no field has a default, so each is required.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewEditBody(
    val id: String,
    val rating: Int,
    val review: String,
    val fio: String,
)
