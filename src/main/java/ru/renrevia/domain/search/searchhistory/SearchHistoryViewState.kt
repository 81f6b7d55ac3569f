/*
 * Immutable screen state holding a loading flag, an optional starting query, and the autocomplete,
 * popular and history lists.
 */
package ru.renrevia.domain.search.searchhistory

import androidx.compose.runtime.Immutable

@Immutable
data class SearchHistoryViewState(
    val isLoading: Boolean,
    val initialQuery: String?,
    val autocomplete: List<Autocomplete>,
    val popularSearch: List<SearchHintListExtended>,
    val historySearch: List<String>
)
