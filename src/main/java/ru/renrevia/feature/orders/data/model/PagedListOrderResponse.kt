/*
 * Holds one page of orders decoded from JSON with kotlinx.serialization, along with its paging
 * counters.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.KtorOrderResponse

/**
 * Every field defaults to null, so a body with missing keys still decodes, and callers must handle
 * null counters and a null list.
 */
@Serializable
data class PagedListOrderResponse(
	@SerialName(value = "currentPage")
	val currentPage: Int? = null,

	@SerialName(value = "count")
	val count: Int? = null,

	@SerialName(value = "totalPages")
	val totalPages: Int? = null,

	@SerialName(value = "totalCount")
	val totalCount: Int? = null,

	@SerialName(value = "data")
	val data: List<KtorOrderResponse>? = null
)
