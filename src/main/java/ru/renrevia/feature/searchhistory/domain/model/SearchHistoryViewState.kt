/*
 * Render state of the search history screen: loading flag, optional starting query, suggestions,
 * popular hints and past queries.
 */
package ru.renrevia.feature.searchhistory.domain.model

import ru.renrevia.feature.search.domain.model.SearchHintListExtended

data class SearchHistoryViewState(
    val isLoading: Boolean,
    val initialQuery: String?,
    val autocomplete: List<Autocomplete>,
    val popularSearch: List<SearchHintListExtended>,
    val historySearch: List<String>,
)
