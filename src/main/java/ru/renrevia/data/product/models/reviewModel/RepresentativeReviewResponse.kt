/*
 * Serializable review entry whose fields all default to null, so missing keys decode without
 * errors.
 */
package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

@Serializable
data class RepresentativeReviewResponse (
    val created: String? = null,
    val authorName: String? = null,
    val text: String? = null,
    val isRepresentative: Boolean? = null
)
