/*
 * Lists the user inputs the search history screen reports: query edits, searches from typed text,
 * history, autocomplete or popular entries, voice and barcode entry, and suggestion taps.
 */
package ru.renrevia.feature.searchhistory.domain.model

import ru.renrevia.feature.search.domain.model.SearchHintListExtended

sealed class SearchHistoryScreenEvent {

    data object OnBackClick : SearchHistoryScreenEvent()

    class UpdateQuery(val query: String) : SearchHistoryScreenEvent()

    class SearchClick(val query: String) : SearchHistoryScreenEvent()

    class OnHistorySearchClick(val query: String) : SearchHistoryScreenEvent()

    class OnAutoCompleteClick(val query: String) : SearchHistoryScreenEvent()

    class OnPopularSearchClick(val hintList: SearchHintListExtended?) : SearchHistoryScreenEvent()

    data object OnSpeechClick : SearchHistoryScreenEvent()

    data object OnBarcodeClick : SearchHistoryScreenEvent()

    /**
     * Product, brand and category taps carry the whole suggestion object rather than a query
     * string.
     */
    class OnProductClick(val product: Autocomplete.GoodVendor) : SearchHistoryScreenEvent()

    class OnBrandClick(val brand: Autocomplete.Brand) : SearchHistoryScreenEvent()

    class OnSubcategoryClick(val subcategory: Autocomplete.TopCategoryInfo) :
        SearchHistoryScreenEvent()
}
