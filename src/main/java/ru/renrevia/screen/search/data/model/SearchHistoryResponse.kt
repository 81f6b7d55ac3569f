/*
 * Holds one page of history strings and its paging counts, all nullable.
 */
package ru.renrevia.screen.search.data.model

data class SearchHistoryResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<String>?
)
