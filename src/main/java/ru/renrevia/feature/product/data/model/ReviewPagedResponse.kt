/*
 * Carries one page of reviews and its paging counts, decoded by kotlinx.serialization.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so readers must handle null counts and lists.
 */
@Serializable
data class ReviewPagedResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<ReviewResponse>?,
)
