/*
 * Carries one review, with its rating, text, timestamps, owner and representative reply, as a
 * kotlinx.serialization model.
 */
package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object missing any key still decodes, and the nested
 * owner and response types must be serializable too.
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
    val aruResponse: String? = null
)
