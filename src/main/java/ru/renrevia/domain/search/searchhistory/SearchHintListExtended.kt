/*
 * Pairs a popular search hint's text with its string id.
 */
package ru.renrevia.domain.search.searchhistory

data class SearchHintListExtended(
    val id: String,
    val searchHint: String
)
