/*
 * Holds one page of KtorVitaminsLogResponse entries with paging counters; missing fields decode as
 * null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorPagedListVitsLogResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<KtorVitaminsLogResponse>? = null,
)
