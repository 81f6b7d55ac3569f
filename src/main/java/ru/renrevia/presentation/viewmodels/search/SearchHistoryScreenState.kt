/*
 * Immutable search-history screen state whose defaults describe an empty history with no initial
 * query.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.search.HistoryVT

internal data class SearchHistoryScreenState(
    val initialQuery: String? = null,
    val viewTypes: List<HistoryVT> = emptyList(),
    val isEmptyHistory: Boolean = true
)
