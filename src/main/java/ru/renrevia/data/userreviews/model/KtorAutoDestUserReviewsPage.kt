/*
 * Serializable page of reviews with auto-dest totals; every field defaults to null, so absent JSON
 * keys still decode.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorAutoDestUserReviewsPage(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Long? = null,
    val data: List<KtorReviewWithAutoDestTotals?>? = null
)
