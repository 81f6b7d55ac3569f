/*
 * Drives a search-history screen. Each text edit goes into a debounced query flow: an empty query
 * reloads recent history and popular hints, and a non-empty one fetches autocomplete phrases.
 * Either result replaces the list in an immutable screen state. UI actions arrive through
 * obtainEvent. A pick from history, popular hints, autocomplete, voice or barcode goes to the
 * callback on the temporary history model, and then a DismissDialog event is sent. The router's
 * phone flows are forwarded to the screen as events, and the router gets the support phone read
 * from settings.
 */
package ru.renrevia.presentation.viewmodels.search

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase
import ru.renrevia.feature.settings.domain.usecase.SettingsParams
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.search.HistoryEvent
import ru.renrevia.domain.search.HistoryScreenEvent
import ru.renrevia.domain.search.HistoryVT
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.search.PopularModel
import ru.renrevia.domain.search.router.SearchNavRouter
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.services.LordeniaServices

/**
 * The opt-in is needed for debounce in the query pipeline.
 */
@OptIn(FlowPreview::class)
abstract class SearchHistoryViewModelKmm: BaseViewModel() {

    private val searchRepository: ISearchRepository = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val settingsUseCase: GetSettingsUseCase = Inject.di.instance()

    /**
     * May be null; then the initial query is empty and every selection callback is skipped, though
     * the dialog is still dismissed.
     */
    private val searchHistoryModel: SearchHistoryModel? by lazy { LordeniaServices.searchHistoryTmpRepo.getValue() }
    private val searchRouter by lazy { SearchNavRouter() }

    /**
     * Holds the initial query, so the pipeline starts once its 250 ms debounce has passed, even
     * before the user types.
     */
    private val _query =
        MutableStateFlow(searchHistoryModel?.initialQuery ?: "")

    private var query: String
        get() = _query.value
        set(value) {
            _query.value = value
        }

    /**
     * With no replay and one buffer slot, tryEmit never suspends. An event sent while no collector
     * is attached is lost, and a second event is dropped while the slot is still full.
     */
    private val _screenEvent =
        MutableSharedFlow<HistoryScreenEvent>(0, 1)
    val screenEvent = _screenEvent.asSharedFlow()

    private val _screenState =
        MutableStateFlow(
            SearchHistoryScreenState(searchHistoryModel?.initialQuery ?: "")
        )
    private var screenState: SearchHistoryScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    internal val screenStateFlow: StateFlow<SearchHistoryScreenState> =
        _screenState.asStateFlow()

    init {
        // An empty query shows history and popular searches, a non-empty one loads autocomplete
        launchViewModelScope {
            // For example, typing "ab" and clearing it within 250 ms lets only "" through, so only
            // history loads. For "milk", updateHistory returns early and autocomplete runs.
            // Setting the same text again emits nothing, because StateFlow skips equal values.
            _query
                .debounce(250)
                .onEach(::updateHistory)
                .filter { it.isNotEmpty() }
                .onEach(::autoCompleteLoad)
                .collect()
        }

        launchViewModelScope {
            searchRouter.navPhoneDialog.collect {
                _screenEvent.tryEmit(HistoryScreenEvent.OpenCallDialog(it))
            }
        }

        launchViewModelScope {
            searchRouter.phoneCell.collect {
                _screenEvent.tryEmit(HistoryScreenEvent.OpenDialPhone(it))
            }
        }

        launchViewModelScope {
            // If settings fail, no phone is set. Double quotes are stripped, so "\"100\"" becomes
            // 100.
            settingsUseCase(SettingsParams(true)).map { it?.preferences?.supportPhone.orEmpty() }.onSuccess {
                searchRouter.setPhoneNumber(it.replace("\"", ""))
            }
        }
    }

    fun obtainEvent(event: HistoryEvent){
        when (event){
            is HistoryEvent.EditQuery -> updateQuery(event.text)
            HistoryEvent.OpenBarcode -> openBarcode()
            HistoryEvent.OnSearchActionClick -> onActionClick()
            HistoryEvent.OpenVoiceRecorder -> openVoiceRecorder()
            HistoryEvent.SearchFieldActivated -> setSearchFieldActivated()
            HistoryEvent.DismissDialog -> dismissDialog()
        }
    }

    private fun dismissDialog(){
        _screenEvent.tryEmit(HistoryScreenEvent.DismissDialog)
    }

    private suspend fun updateHistory(text: String) {

        if (text.isNotEmpty()) return

        initialLoading()
    }

    private suspend fun initialLoading() {
        // A failed call becomes an empty list, and at most five history entries are kept.
        val history = searchRepository.getHistorySearch().getOrNull()
        val result = history?.data?.take(5) ?: emptyList()

        val popular = searchRepository.getPopularSearch().getOrNull()
        // Popular entries without a searchHint are dropped.
        val popularMapped = popular?.mapNotNull { it.searchHint }?.map(::popularMapper).orEmpty()
        val historyMapped = result.map(::historyMapper)

        val data = createHistoryVT(popularMapped, historyMapped)

        // isEmptyHistory is true only when both history and popular hints are empty.
        screenState =  screenState.copy(viewTypes = data, isEmptyHistory = data.isEmpty())
    }

    private suspend fun autoCompleteLoad(text: String) {
        // Asks for at most five phrases. On failure the state is not changed, so the previous list
        // stays on screen.
        searchRepository.getSearchAutocomplete(text, 5)
            .onSuccess { data ->
                data.phrases.orEmpty().map(::autoCompleteMapper).apply {
                    screenState = screenState.copy(viewTypes = this, isEmptyHistory = isEmpty())
                }
            }
    }

    private fun createHistoryVT(
        popular: List<PopularModel>,
        history: List<HistoryVT.SearchHistoryVT>
    ): List<HistoryVT> {
        // All popular hints form one item at the top, followed by the history rows.
        return if (popular.isEmpty()) history
        else listOf(HistoryVT.PopularVT(popular)) + history
    }

    private fun openVoiceRecorder() {
        searchVoiceAndBarcodeManager.startVoiceSearch { query ->
            searchHistoryModel?.onHistoryItemClickCallback?.invoke(query)
            dismissDialog()
        }
    }

    private fun openBarcode() {
        searchVoiceAndBarcodeManager.startBarcodeScan { barcode ->
            searchHistoryModel?.onHistoryItemClickCallback?.invoke(barcode)
            dismissDialog()
        }
    }

    private fun onActionClick() {
        // Blank text never reaches the router.
        if (query.isEmpty() || query.isBlank()) return
        // When the router reports false, the query goes to the selection callback and the dialog
        // closes. When it reports true, nothing more happens here.
        searchRouter.onRouting(query) {
            if (it.not()) {
                searchHistoryModel?.onHistoryItemClickCallback?.invoke(query)
                dismissDialog()
            }
        }
    }

    private fun updateQuery(text: String) {
        // Setting the query feeds the debounced pipeline started in init.
        query = text.trimRepeatWhitesSpace()
    }

    /**
     * Each mapper binds a row to its click handler. Autocomplete clicks send no analytics, unlike
     * history and popular clicks.
     */
    private fun popularMapper(text: String): PopularModel = PopularModel(text, ::onPopularClick)
    private fun historyMapper(text: String) = HistoryVT.SearchHistoryVT(text, ::onHistoryClick)
    private fun autoCompleteMapper(text: String) = HistoryVT.AutocompleteVT(text, ::autoCompleteClick)

    private fun autoCompleteClick(text: String) {
        searchHistoryModel?.onHistoryItemClickCallback?.invoke(text)
        dismissDialog()
    }

    private fun onHistoryClick(text: String) {
        sendOnHistoryItemClickAnalytics()
        searchHistoryModel?.onHistoryItemClickCallback?.invoke(text)
        dismissDialog()
    }

    private fun onPopularClick(text: String) {
        sendOnPopularHistoryItemClickAnalytics()
        searchHistoryModel?.onHistoryItemClickCallback?.invoke(text)
        dismissDialog()
    }

    private fun setSearchFieldActivated(){
        Analytics.reportEvent(EVENT_TYPE.SEARCH_FIELD_ACTIVATED)
    }

    private fun sendOnPopularHistoryItemClickAnalytics(){
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_HINTS_ITEM_CLICK)
    }

    private fun sendOnHistoryItemClickAnalytics(){
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_HISTORY_ITEM_CLICK)
    }
}
