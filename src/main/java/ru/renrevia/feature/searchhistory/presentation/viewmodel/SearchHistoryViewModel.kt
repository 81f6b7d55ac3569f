/*
 * Drives the search-history screen. A debounced query stream picks the load: autocomplete
 * suggestions for a non-blank query, or history plus popular searches for a null or blank one.
 * Each load result is published as the view state. Screen events either feed that query stream or
 * end in submitSearch, which the route decides between opening search results and returning with
 * the query. Only one load job is kept at a time, and each new distinct query cancels the one
 * before it.
 */
package ru.renrevia.feature.searchhistory.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.SearchAreaClicked
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.model.SearchHintListExtended
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenAction
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The screen starts with true as the first state argument and empty lists; each finished load sets
 * that argument to false.
 */
@OptIn(FlowPreview::class)
class SearchHistoryViewModel(
    private val route: Route.SearchHistory,
    private val repository: ISearchRepository,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager
) : BaseSharedViewModel<SearchHistoryViewState, SearchHistoryScreenAction, SearchHistoryScreenEvent>(
    SearchHistoryViewState(true, null, emptyList(), emptyList(), emptyList())
) {
    /**
     * Holds the raw query as typed and is seeded from the route, so an opening query is handled
     * the same way as a typed one once the debounce has passed.
     */
    private val queryState = MutableStateFlow(route.query)

    /**
     * The single in-flight load; every distinct query cancels it and starts a replacement, so only
     * the latest query's load keeps running.
     */
    private var loadJob: Job? = null

    init {
        state.value = state.value.copy(initialQuery = route.query)

        // Typing "ab" then "abc" within 250 ms emits only "abc". The distinct check compares the
        // text after collapseSpaces, so edits that collapse to the same string start no new load.
        viewModelScope.launch {
            queryState
                .debounce(250.milliseconds)
                .map { it?.collapseSpaces() }
                .distinctUntilChanged()
                .collect {
                    val query = it

                    // The cancel comes before the branch, so clearing the field also stops a
                    // pending autocomplete request.
                    loadJob?.cancel()
                    if (!query.isNullOrBlank()) {
                        // Each load runs in its own coroutine, so collection continues while a
                        // request is pending; a newer query cancels the previous load.
                        loadJob = viewModelScope.launch { loadAutoComplete(query) }
                    } else {
                        // A null or blank query, including a null initial one, shows history and
                        // popular searches instead of suggestions.
                        loadJob = viewModelScope.launch { loadSearchHistory() }
                    }
                }
        }

        // The search-area analytics event is sent only when the screen opens without a query.
        if (route.query.isNullOrBlank()) {
            Analytics.track(SearchAreaClicked(route.pageType))
        }
    }

    /**
     * For example, "Red Shoe ".containsAllIgnoreCase("red", "shoe") is true. With no arguments the
     * all-variant returns true and the any-variant returns false.
     */
    private fun String.containsAllIgnoreCase(vararg strings: String) =
        strings.all { trim().lowercase().contains(it.lowercase()) }

    private fun String.containsAnyIgnoreCase(vararg strings: String) =
        strings.any { trim().lowercase().contains(it.lowercase()) }

    /**
     * With navigation enabled, this opens search results and clears the back stack.
     */
    fun submitSearch(query: String) {
        if (route.withNavigation) {
            CommonNavigator.navigate(
                route = Route.Search(query = query),
                shouldClearBackStack = true
            )
        } else {
            // Otherwise it pops this screen and hands the query over through the global event bus
            // rather than opening a new route.
            CommonNavigator.navigateBack()
            EventBus.send(GlobalEvent.UpdateSearchResultEvent(query))
        }
    }

    /**
     * Only SearchClick collapses spaces and drops blank text; history and autocomplete clicks
     * submit their query unchanged.
     */
    override fun onEvent(event: SearchHistoryScreenEvent) {
        when (event) {
            SearchHistoryScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is SearchHistoryScreenEvent.UpdateQuery -> queryState.value = event.query
            is SearchHistoryScreenEvent.SearchClick -> event.query.collapseSpaces().takeIf { it.isNotBlank() }?.let(::submitSearch)
            is SearchHistoryScreenEvent.OnHistorySearchClick -> submitSearch(event.query)
            is SearchHistoryScreenEvent.OnAutoCompleteClick -> submitSearch(event.query)
            is SearchHistoryScreenEvent.OnPopularSearchClick -> event.hintList?.searchHint?.let(::submitSearch)
            // The recognised text or scanned code becomes the query; nothing recognised opens nothing.
            SearchHistoryScreenEvent.OnSpeechClick -> speechRecognizerManager.recognize { it?.let(::submitSearch) }
            SearchHistoryScreenEvent.OnBarcodeClick -> barcodeScanner.setBarcodeCallback { it?.let(::submitSearch) }
            is SearchHistoryScreenEvent.OnProductClick -> CommonNavigator.navigate(
                Route.ProductCard(id = event.product.id, pageType = AnalyticsInfoPages.SEARCH)
            )
            is SearchHistoryScreenEvent.OnBrandClick -> CommonNavigator.navigate(Route.BrandInfoGoods(brandUrl = event.brand.id))
            is SearchHistoryScreenEvent.OnSubcategoryClick -> CommonNavigator.navigate(
                Route.SubcategoryGoods(categoryName = event.subcategory.name, categoryUrl = event.subcategory.id)
            )
        }
    }

    private suspend fun loadAutoComplete(query: String) {
        // A failed request gives null and leaves the state as it was. The call passes 5 as its
        // second argument.
        repository.getSearchAutocomplete(query, 5).getOrNull()?.let { ktorAutoCompleteEx ->
            val autocompleteList = mutableListOf<Autocomplete>()
            ktorAutoCompleteEx.run {

                // Lowercased brand names, used below so that a phrase matching a brand, such as
                // "nike" next to brand "Nike", appears only as the brand entry.
                val brandList = brands?.mapNotNull { it.name?.lowercase() }?.toSet()

                autocompleteList.addAll(brands?.mapNotNull {
                    // A brand lacking a name, photo or url produces no entry.
                    if (it.name.isNullOrBlank() || it.photo.isNullOrBlank() || it.url == null) return@mapNotNull null

                    Autocomplete.Brand(
                        id = it.url.orEmpty(),
                        name = it.name.orEmpty(),
                        imageUrl = it.photo.orEmpty()
                    )
                } ?: emptyList<Autocomplete.Brand>())

                // Entries are appended in a fixed order: brands, then phrases, then good vendors,
                // then the top category.
                autocompleteList.addAll(phrases?.filter { it.lowercase() !in brandList.orEmpty() }
                    ?.map {
                        Autocomplete.Phrase(phrase = it)
                    } ?: emptyList())

                autocompleteList.addAll(goodVendors?.map {
                    Autocomplete.GoodVendor(
                        id = it.goodVendorId ?: it.id,
                        name = it.humanReadableName,
                        vendorName = it.goodVendorSourceUid,
                        price = it.humanReadableName,
                        imageUrl = it.preview
                    )
                } ?: emptyList())

                // topCategory is a single optional value, so it adds zero or one entry.
                autocompleteList.addAll(listOfNotNull(topCategory)
                    .map {
                        Autocomplete.TopCategoryInfo(
                            id = it.subCategoryUrl,
                            name = it.subCategoryName,
                            parentId = it.categoryName,
                            imageUrl = it.preview,
                        )
                    })

                // A new state is built rather than copied, so history and popular lists are
                // emptied while autocomplete is shown.
                state.value = SearchHistoryViewState(false, null, autocompleteList, emptyList(), emptyList())
            }
        }
    }

    /**
     * Both requests run concurrently inside coroutineScope, and a failed result for either one
     * becomes an empty list for that part alone.
     */
    private suspend fun loadSearchHistory() = coroutineScope {
        val searchHistory = async { repository.getHistorySearch() }
        val popularSearch = async { repository.getPopularSearch() }

        val historyResponse = searchHistory.await().getOrNull()
        val popularResponse = popularSearch.await().getOrNull()

        val popularSearchList =
            popularResponse?.mapNotNull {
                SearchHintListExtended(
                    id = it.id?.takeIf { id -> id.isNotBlank() } ?: return@mapNotNull null,
                    searchHint = it.searchHint.orEmpty(),
                )
            } ?: emptyList()

        // Blank history entries are removed before taking the first 5.
        val historySearchList = historyResponse?.data
            ?.filter { it.isNotBlank() }?.take(5)
            ?: emptyList()

        // copy keeps fields not named here, such as the initial query, and clears any autocomplete
        // shown earlier.
        state.value = state.value.copy(
            false,
            autocomplete = emptyList(),
            popularSearch = popularSearchList,
            historySearch = historySearchList,
        )
    }
}
