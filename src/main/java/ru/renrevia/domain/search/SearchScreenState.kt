/*
 * Immutable snapshot of the search screen state; its three flags are computed from stored fields
 * on every read, so a copy never holds stale flags.
 */
package ru.renrevia.domain.search

import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * sortText is the only parameter without a default, so every construction must supply it.
 */
data class SearchScreenState(
    val isLoading: Boolean = true,
    val query: String = "",

    val viewTypes: List<SearchScreenVT> = emptyList(),
    val sortText: String,
    val filterCount: Int = 0,

    val tags: List<SearchTagModelVT> = emptyList(),
    val topLordeniaBanners: List<BaseBannerModel> = emptyList(),
    val isEmptySearch: Boolean = true,
    val suggestion: String? = null,
    val totalGoodsCount: Int = 0
) {
    /**
     * True only for a positive count: filterCount 2 gives true, while 0 hides the counter.
     */
    val isFilterCountVisible: Boolean
        get() = filterCount > 0

    val isTagsVisible: Boolean
        get() = tags.isNotEmpty()

    /**
     * Null and "" both give false; any other text, even a single space, gives true.
     */
    val isShowSuggestion: Boolean
        get() = !suggestion.isNullOrEmpty()
}
