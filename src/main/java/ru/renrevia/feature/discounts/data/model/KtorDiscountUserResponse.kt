/*
 * Deserializes a page of short actions together with its paging counters; any field missing from
 * the payload becomes null.
 */
package ru.renrevia.feature.discounts.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorDiscountUserResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<KtorShortActionResponse>? = null,
)
