/*
 * Holds one page of discounts: page counters and that page's DiscountResponse items in data. All
 * fields default to null, so missing keys decode to null.
 */
package ru.renrevia.data.discounts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KtorDiscountUserResponse(
    @SerialName("currentPage")
    val currentPage: Int? = null,
    @SerialName("count")
    val count: Int? = null,
    @SerialName("totalPages")
    val totalPages: Int? = null,
    @SerialName("totalCount")
    val totalCount: Int? = null,
    @SerialName("data")
    val data: List<DiscountResponse>? = null,
)
