/*
 * Decoded page of items with counters; a missing data key gives null, not an empty list.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorItemsForReviewPage(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Long? = null,
    val data: List<KtorItemsForReviewItem>? = null,
)
