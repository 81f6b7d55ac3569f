/*
 * Backs the search history screen: it reads the Route.SearchHistory arguments from saved state,
 * seeds the view state with the route query, and turns that query into either autocomplete
 * suggestions or history and popular hints. The query passes through a 250 ms debounce,
 * normalization and duplicate suppression. A non-blank result asks the repository for
 * autocomplete, while a null or blank one loads history and popular searches. When a branch
 * finishes, it calls setState with isLoading set to false. Submitting a query either opens the
 * results screen or goes back and posts the query on the event bus.
 */
package ru.renrevia.presentation.viewmodels.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.search.searchhistory.Autocomplete
import ru.renrevia.domain.search.searchhistory.SearchHintListExtended
import ru.renrevia.domain.search.searchhistory.SearchHistoryScreenAction
import ru.renrevia.domain.search.searchhistory.SearchHistoryScreenEvent
import ru.renrevia.domain.search.searchhistory.SearchHistoryViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.normalizeQuery
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.openSearchResults

/**
 * Starts in a loading state with empty lists, which the setState calls in init replace.
 */
class SearchHistoryViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<SearchHistoryViewState, SearchHistoryScreenAction, SearchHistoryScreenEvent>(
    initialState = SearchHistoryViewState(
        isLoading = true,
        initialQuery = null,
        autocomplete = emptyList(),
        popularSearch = emptyList(),
        historySearch = emptyList()
    )
) {
    private val searchRepository: ISearchRepository = Inject.di.instance<ISearchRepository>()
    private val voiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance<ISearchVoiceAndBarcodeManager>()

    /**
     * With withNavigation set, the results screen opens with isSuggest true; otherwise the screen
     * goes back and the query is handed over as an UpdateSearchResultEvent, so the previous screen
     * must listen for that event to react.
     */
    fun onSearchSubmitted(query: String) {
        if (currentRoute.withNavigation) {
            CommonNavigator.navigator.openSearchResults(query = query, isSuggest = true)
        } else {
            CommonNavigator.navigateBack()

            EventBus.post(
                GlobalEvent.UpdateSearchResultEvent(
                    value = query
                )
            )
        }
    }

    /**
     * Decoded from the navigation arguments; it supplies the query, withNavigation and pageType
     * used across this class.
     */
    private val currentRoute = savedStateHandle.toRoute<Route.SearchHistory>()
    /**
     * Holds the route query, which may be null, as the source of the init pipeline.
     */
    private val stateFlow = MutableStateFlow(currentRoute.query)

    init {
        // The initial state has initialQuery null, so the route query is copied in before any
        // loading finishes.
        setState(viewState.value.copy(initialQuery = currentRoute.query))

        viewModelScope.launch {
            // A value passes only after 250 ms without a newer one; it is normalized next, and
            // distinctUntilChanged drops a value equal to the previous normalized one, so two
            // inputs that normalize alike cause one request.
            stateFlow
                .debounce(250)
                .map { it?.normalizeQuery() }
                .distinctUntilChanged()
                .collect { normalizedQuery ->
                    if (normalizedQuery.isNullOrBlank().not()) {
                        // Each non-blank query gets its own coroutine, which asks for at most 5
                        // autocomplete results for the normalized text.
                        viewModelScope.launch {
                            val autocompleteResult = searchRepository.getSearchAutocomplete(
                                normalizedQuery.orEmpty(),
                                5
                            )

                            // Only a successful result changes state; on failure nothing is set
                            // and isLoading keeps its value.
                            autocompleteResult.onSuccess { result ->
                                val brandNamesToFilter = result.c?.mapNotNull { it.a?.lowercase() }?.toSet() ?: emptySet()

                                // Phrases are compared case-insensitively with the names taken
                                // from result.c: for names "Alpha" and "Beta", phrase "alpha" is
                                // dropped while "alpha shoes" stays.
                                val phrases = result.a
                                    ?.filter { it.lowercase() !in brandNamesToFilter }
                                    ?.map { Autocomplete.Phrase(it) }
                                    ?: emptyList()

                                // A brand is kept only when a and b are non-blank and c is
                                // non-null, so an empty c still passes.
                                val brands = result.c?.mapNotNull { brand ->
                                    if (brand.a.isNullOrBlank().not() && brand.b.isNullOrBlank().not() && brand.c != null) {
                                        Autocomplete.Brand(
                                            name = brand.a.orEmpty(),
                                            image = brand.b.orEmpty(),
                                            url = brand.c.orEmpty()
                                        )
                                    } else {
                                        null
                                    }
                                }.orEmpty()

                                // Every entry of result.d is mapped without filtering, and missing
                                // text fields become empty strings.
                                val vendors = result.d?.map { vendor ->
                                    Autocomplete.GoodVendor(
                                        title = vendor.a.orEmpty(),
                                        image = vendor.b.orEmpty(),
                                        goodLink = vendor.c.orEmpty(),
                                        category = vendor.d.orEmpty(),
                                        goodId = vendor.e
                                    )
                                }.orEmpty()

                                // Built only when result.b is non-null.
                                val topCategory = result.b?.let {
                                    Autocomplete.TopCategoryInfo(
                                        link = it.a.orEmpty(),
                                        title = it.b.orEmpty(),
                                        parentCategory = it.c.orEmpty(),
                                        image = it.d.orEmpty()
                                    )
                                }

                                // Собираем все значения со специфичным приведением типов
                                val autocomplete = buildList<Autocomplete> {
                                    // The insertion order sets the display order: brands, phrases,
                                    // vendors, then the top category.
                                    addAll(brands)
                                    addAll(phrases)
                                    addAll(vendors)

                                    topCategory?.let { add(it) }
                                }

                                // A fresh state is built, not copied, so initialQuery goes back to
                                // null and the popular and history lists are cleared.
                                setState(
                                    SearchHistoryViewState(
                                        isLoading = false,
                                        initialQuery = null,
                                        autocomplete = autocomplete,
                                        popularSearch = emptyList(),
                                        historySearch = emptyList()
                                    )
                                )
                            }
                        }
                    } else {
                        // запрос был пустым -> возвращаем подсказку
                        viewModelScope.launch {
                            // Each coroutineScope returns only after its async body completes, so
                            // the history request finishes before the popular request starts.
                            val searchHistoryResultDeferred = coroutineScope { async { searchRepository.getHistorySearch() } }
                            val popularSearchResultDeferred = coroutineScope { async { searchRepository.getPopularSearch() } }

                            // getOrNull turns a failure into null, and the orEmpty calls below
                            // then give empty lists, so loading still ends.
                            val searchHistoryResult = searchHistoryResultDeferred.await().getOrNull()
                            val popularSearchResult = popularSearchResultDeferred.await().getOrNull()

                            // Entries with a null or blank a are skipped, and a missing b becomes
                            // an empty link.
                            val popularSearch = popularSearchResult?.mapNotNull {
                                if (!it.a.isNullOrBlank()) {
                                    SearchHintListExtended(
                                        name = it.a,
                                        link = it.b.orEmpty()
                                    )
                                } else {
                                    null
                                }
                            }.orEmpty()

                            // Blank entries are removed first, then only the last five remain: out
                            // of seven non-blank entries, the first two are dropped.
                            val historySearch = searchHistoryResult?.data
                                ?.filter { it.isNotBlank() }
                                ?.takeLast(5)
                                .orEmpty()

                            // Copying keeps initialQuery from the route while autocomplete is
                            // emptied.
                            setState(
                                viewState.value.copy(
                                    isLoading = false,
                                    autocomplete = emptyList(),
                                    popularSearch = popularSearch,
                                    historySearch = historySearch
                                )
                            )
                        }
                    }
                }
        }

        // Аналитика
        if (currentRoute.query.isNullOrBlank()) {
            // Sent once at construction, and only when the route has no query or a blank one,
            // tagged with the route's pageType.
            Analytics.sendEvent(
                eventType = EVENT_TYPE.CLICK_SEARCH_AREA,
                eventData = mapOf(
                    "pageType" to currentRoute.pageType
                )
            )
        }
    }

    companion object {
        /**
         * Trims and lowercases the receiver and lowercases each word before a substring check, so
         * "Red Shoes ".containsAllWords("RED", "sho") is true; with no words it returns true.
         */
        fun String.containsAllWords(vararg words: String): Boolean {
            return words.all { word -> trim().lowercase().contains(word.lowercase()) }
        }

        /**
         * Uses the same matching as containsAllWords but needs only one word to match; with no
         * words it returns false.
         */
        fun String.containsAnyWord(vararg words: String): Boolean {
            return words.any { word -> trim().lowercase().contains(word.lowercase()) }
        }
    }
}
