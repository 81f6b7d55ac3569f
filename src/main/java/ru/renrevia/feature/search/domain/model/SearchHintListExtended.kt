/*
 * Pairs a search hint's text with its string id, compared by value.
 */
package ru.renrevia.feature.search.domain.model

data class SearchHintListExtended(val id: String, val searchHint: String)
