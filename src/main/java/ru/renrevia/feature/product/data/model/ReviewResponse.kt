/*
 * Holds one product review decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so keys missing from the input decode without failing.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs ReviewOwner and RepresentativeReviewResponse to be serializable
 * as well.
 */
@Serializable
data class ReviewResponse(
    val id: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val created: String? = null,
    val boughtFromUs: Boolean? = null,
    val edited: String? = null,
    val owner: ReviewOwner? = null,
    val editable: Boolean? = null,
    val isOwner: Boolean? = null,
    val response: RepresentativeReviewResponse? = null,
    val aruResponse: String? = null,
)
