/*
 * Carries one page of an order list from JSON; all fields default to null, and items of type Any
 * decode only through a contextual serializer.
 */
package ru.renrevia.data.orders.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagedListOrderResponse(
    @SerialName("currentPage") val currentPage: Int? = null,
    @SerialName("count") val count: Int? = null,
    @SerialName("totalPages") val totalPages: Int? = null,
    @SerialName("totalCount") val totalCount: Int? = null,
    @SerialName("data") val data: List<@Contextual Any>? = null
)
