/*
 * Holds one decoded page of search history strings with its paging counts.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings each key must be present, though its value
 * may be null.
 */
@Serializable
data class SearchHistoryResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<String>?
)
