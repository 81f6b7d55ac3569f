/*
 * Holds the user's own and popular query strings, both empty by default.
 */
package ru.renrevia.domain.search

data class HistorySearch(
    val userHistorySearchRequests: List<String> = emptyList(),
    val popularSearchRequests: List<String> = emptyList(),
)
