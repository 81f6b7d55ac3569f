package unnamed

/**
 * Search screen state that starts out loading, with no query and empty autocomplete, popular and
 * history lists.
 */
data class SearchHistoryViewState(
    val isLoading: Boolean = true,
    val initialQuery: String? = null,
    val autocomplete: List<SearchQueryModel> = emptyList(),
    val popularSearch: List<SearchQueryModel> = emptyList(),
    val historySearch: List<SearchQueryModel> = emptyList(),
)
