/*
 * Lists the user inputs a search-history screen can report: query updates, submits, back, speech
 * and barcode taps. It also covers taps on autocomplete, brand, subcategory, product, popular and
 * history entries, each carrying the text or model the handler needs.
 */
package ru.renrevia.domain.search.searchhistory

sealed class SearchHistoryScreenEvent {
    data object OnBackClick : SearchHistoryScreenEvent()
    class SearchClick(val text: String) : SearchHistoryScreenEvent()
    class UpdateQuery(val query: String) : SearchHistoryScreenEvent()
    class OnAutoCompleteClick(val text: String) : SearchHistoryScreenEvent()
    data object OnSpeechClick : SearchHistoryScreenEvent()
    data object OnBarcodeClick : SearchHistoryScreenEvent()

    class OnBrandClick(val model: Autocomplete.Brand): SearchHistoryScreenEvent()

    class OnSubcategoryClick(val model: Autocomplete.TopCategoryInfo): SearchHistoryScreenEvent()

    class OnProductClick(val model: Autocomplete.GoodVendor): SearchHistoryScreenEvent()

    class OnPopularSearchClick(val model: SearchHintListExtended): SearchHistoryScreenEvent()

    class OnHistorySearchClick(val text: String): SearchHistoryScreenEvent()
}
