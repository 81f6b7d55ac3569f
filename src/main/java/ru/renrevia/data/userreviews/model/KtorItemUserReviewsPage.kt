/*
 * Serializable page of reviews with item totals; every field defaults to null, so absent JSON keys
 * still decode.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorItemUserReviewsPage(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Long? = null,
    val data: List<KtorReviewWithItemTotals?>? = null
)
