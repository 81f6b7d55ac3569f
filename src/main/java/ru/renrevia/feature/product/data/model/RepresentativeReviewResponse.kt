/*
 * Serializable review reply; each field defaults to null, so absent JSON keys still decode.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RepresentativeReviewResponse(
    val created: String? = null,
    val authorName: String? = null,
    val text: String? = null,
    val isRepresentative: Boolean? = null,
)
