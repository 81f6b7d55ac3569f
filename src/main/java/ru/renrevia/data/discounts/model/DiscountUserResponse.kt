package ru.renrevia.data.discounts.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be absent in the response.
 */
@Serializable
data class DiscountUserResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<Discounts>? = null
)
