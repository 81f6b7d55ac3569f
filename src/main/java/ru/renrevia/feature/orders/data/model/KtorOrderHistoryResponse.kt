/*
 * Holds one page of order history decoded from JSON with kotlinx.serialization, along with paging
 * counters and flags.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.KtorOrderResponse

/**
 * If the "data" or "skipped" key is missing, it decodes as null, so callers must null-check both;
 * missing flags decode as false.
 */
@Serializable
data class KtorOrderHistoryResponse(
    @SerialName("data") val data: List<KtorOrderResponse>? = null,
    @SerialName("skipped") val skipped: Int? = null,
    @SerialName("hasMore") val hasMore: Boolean = false,
    @SerialName("hasArchive") val hasArchive: Boolean = false,
)
