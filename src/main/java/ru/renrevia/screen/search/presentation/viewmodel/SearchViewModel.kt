/*
 * Drives a product search screen as a state machine held in one BehaviorSubject of SearchState
 * values. One subscription renders each state into LiveData and one-shot events after a 200 ms
 * debounce. A second switches each new state to a Single that waits for input or loads data, then
 * feeds its resulting state back into the same subject. Because that chain uses switchMap, a newer
 * state cancels any request still pending for an older one. Child row view models are built here
 * and their clicks are routed back into state changes or screen events.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.exceptions.RegionException
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.model.SearchByPhraseResponse
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.getErrorMessage
import ru.renrevia.utils.extensions.isNotFound
import java.util.concurrent.TimeUnit

/**
 * Starts in FromHistory.Loading, so building the instance triggers a history load at once (or Idle
 * for signed-out users). Rows in items are the child view models created below.
 */
class SearchViewModel(
    private val interactor: SearchInteractor,
    private val profInteractor: ProfInteractor,
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    /**
     * Single source of truth for the screen. Both init subscriptions read it, and several methods
     * push into it directly with onNext.
     */
    private val state = BehaviorSubject.createDefault<SearchState>(SearchState.FromHistory.Loading)
    /**
     * Only consumed while in the Error state, where one emission restarts the history load.
     */
    private val refresh = PublishSubject.create<Unit>()
    /**
     * Read only by subscribeIdle, so a load-more request is ignored unless the machine is waiting
     * in an idle-type state.
     */
    private val loadMore = PublishSubject.create<Unit>()
    /**
     * Fed by every change of queryText and by searchByQuery. subscribeIdle debounces it into
     * search states.
     */
    private val querySearch = PublishSubject.create<String>()

    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()
    val isContent: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts true because the initial state is a loading state.
     */
    val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val orderConfirm: MutableLiveData<String> = MutableLiveData()
    val openProduct = SingleLiveEvent<ProductSlim>()
    val openSingleSearchProduct = SingleLiveEvent<ProductSlim>()
    val openScannerProduct = SingleLiveEvent<ProductSlim>()
    val back = SingleLiveEvent<Unit>()
    val openAllArticles = SingleLiveEvent<List<Article>>()
    val openBrand = SingleLiveEvent<Brand>()
    val openCategory = SingleLiveEvent<CatalogCategory>()
    val keyboardVisibility = SingleLiveEvent<Boolean>()
    val chooseSortingSearchResults = SingleLiveEvent<Unit>()
    val openSearchFilterEvent = SingleLiveEvent<Unit>()
    val queryText: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val updateInputQuery = SingleLiveEvent<String>()

    /**
     * Read anew from the interactor on each access, so the flags checked in parseSearchResults
     * reflect the config at the time the rows are built.
     */
    private val firebaseConfig: FirebaseConfig
        get() = firebaseConfigInteractor.getFirebaseConfig()

    init {

        // Mirrors every text change into querySearch, including the postValue calls in
        // searchByBarcode, initialSearchByQuery and createTextItem.
        queryText.observe(this, querySearch::onNext)

        // Render pipeline. Consecutive equal states are dropped, and bursts within 200 ms collapse
        // to the last one, so a short-lived state may never be drawn.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->

                isContent.postValue(hasContent(state))

                isError.postValue(state is SearchState.Error)

                // Only the three Loading variants turn progress on.
                if (isShouldShownProgress(state))
                    isProgress.postValue(true)

                when (state) {
                    is SearchState.FromHistory.Result -> {
                        items.postValue(state.items)
                    }
                    is SearchState.SearchResult.Result -> {

                        // SearchResult.Result and its SingleProduct subtype both pass through
                        // here, so analytics are sent once per rendered result.
                        sendAnalytics(state.request)

                        // Set by searchByQuery and consumed by the first search result after it,
                        // so the keyboard hides only once per submitted query.
                        if (shouldHideKeyboardOnResult) {
                            shouldHideKeyboardOnResult = false
                            keyboardVisibility.postValue(false)
                        }

                        items.postValue(state.items)

                        // The list is still posted first, so the results stay behind the opened
                        // product.
                        if (state is SearchState.SearchResult.Result.SingleProduct)
                            openSingleSearchProduct.postValue(state.product)

                    }
                    is SearchState.BarcodeSearchResult.Result -> {
                        sendAnalytics(state.request)

                        items.postValue(state.items)
                    }
                    is SearchState.BarcodeSearchResult.Product -> {
                        sendAnalytics(state.request)

                        openScannerProduct.postValue(state.product)
                    }
                    else -> {}
                }

                // SearchResult.Result is left with progress on. onListSubmit turns it off 550 ms
                // after it is called. Every other non-loading state clears it here.
                if (!isShouldShownProgress(state) && state !is SearchState.SearchResult.Result)
                    isProgress.postValue(false)

            }, ::handleError)

        // Transition pipeline. Each state maps to a Single whose single value becomes the next
        // state. Loading states fetch data, and result or idle states wait for user input.
        // switchMap drops the previous Single when a new state arrives, for example when a tag
        // click pushes a new Loading.
        disposable += state
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap {
                    when (it) {
                        SearchState.Idle -> {
                            subscribeIdle(it)
                        }
                        SearchState.Error -> {
                            subscribeErrorState()
                        }
                        is SearchState.FromHistory.Loading -> {
                            loadHistory()
                        }
                        is SearchState.FromHistory.Result -> {
                            subscribeIdle(it)
                        }
                        is SearchState.SearchResult.Loading -> {
                            getProductSearch(it)
                        }
                        is SearchState.SearchResult.LoadMore -> {
                            // Safe to cast because LoadMore is matched inside the SearchResult
                            // hierarchy. subscribeLoadMore needs the request, tags, items and page
                            // it carries.
                            subscribeLoadMore(it as SearchState.SearchResult)
                        }
                        is SearchState.SearchResult.Result -> {
                            subscribeIdle(it)
                        }
                        is SearchState.BarcodeSearchResult.Loading -> {
                            getBarcodeSearch(it.request)
                        }
                        is SearchState.BarcodeSearchResult.Result -> {
                            subscribeIdle(it)
                        }
                        is SearchState.BarcodeSearchResult.Product -> {
                            subscribeIdle(it)
                        }
                    }.toObservable()
                }
                .subscribe(state::onNext, ::handleError)
    }

    /**
     * Logs the shown query both as a plain event and as an AppMetrica e-commerce screen view under
     * the fixed "Search" path.
     */
    private fun sendAnalytics(query: String) {
        Analytics.logEvent(Event.SEARCH_RESULTS_SHOW, bundleOf("query" to query))

        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(
                        listOf("Search")
                    )
                    .setName("Search")
                    .setSearchQuery(query)
            )
        )
    }

    /**
     * States that have a list to show. Idle and LoadMore count as content so the existing list
     * stays visible while waiting or appending.
     */
    private fun hasContent(state: SearchState): Boolean {
        return state is SearchState.FromHistory.Result
                || state is SearchState.SearchResult.Result
                || state is SearchState.BarcodeSearchResult.Result
                || state is SearchState.Idle
                || state is SearchState.SearchResult.LoadMore
    }

    private fun isShouldShownProgress(state: SearchState): Boolean {
        return state is SearchState.FromHistory.Loading
                || state is SearchState.SearchResult.Loading
                || state is SearchState.BarcodeSearchResult.Loading
    }

    /**
     * Requests page + 1 with the same phrase and tags. For example, a state at page 2 asks for
     * page 3. The page only advances when products come back, so an empty page or an error keeps
     * the old items and page, and a later loadMore retries the same page.
     */
    private fun subscribeLoadMore(oldState: SearchState.SearchResult): Single<SearchState> {
        return interactor.searchByPhrase(oldState.request, oldState.page + 1, oldState.tags)
            .applySingleSchedulers()
            .map<SearchState> {
                if (it.products.isEmpty()) {
                    SearchState.SearchResult.Result(
                        request = oldState.request,
                        tags = oldState.tags,
                        items = oldState.items,
                        page = oldState.page
                    )
                } else {
                    SearchState.SearchResult.Result(
                        request = oldState.request,
                        tags = oldState.tags,
                        items = oldState.items + it.products.map {
                            createItemViewModel(
                                it,
                                oldState.request.split(" ")
                            )
                        },
                        page = oldState.page + 1
                    )
                }
            }.onErrorReturn {
                // A region error also raises the city selection event. The list itself is kept
                // unchanged.
                if (it is RegionException) {
                    openCitySelectEvent.call()
                }

                SearchState.SearchResult.Result(
                    request = oldState.request,
                    tags = oldState.tags,
                    items = oldState.items,
                    page = oldState.page
                )
            }
    }

    /**
     * Runs the first-page search for a Loading state. It checks the answer against the live query
     * text before accepting it, because the text may have changed while the request was in flight.
     */
    private fun getProductSearch(oldState: SearchState.SearchResult.Loading): Single<SearchState> {
        // A fresh typed query clears saved filters. Loading states created by tag clicks or
        // parameter changes keep them.
        if (oldState is SearchState.SearchResult.Loading.FromQuery) {
            interactor.saveSelectedFilter(emptyMap())
        }

        val query = oldState.request
        return interactor.searchByPhrase(query, tags = oldState.tags)
                .applySingleSchedulers()
                .map { searchByPhrase ->

                    val textEqual = query == queryText.value

                    // A stale answer is thrown away and replaced by the state the current text
                    // would produce. For example, if the request was "aspirin" but the field now
                    // holds "as", the result is an empty Result for "as" at page 0. If the field
                    // holds "asp", a new Loading is produced instead.
                    if (!textEqual) {
                        return@map when (queryText.value.orEmpty()) {
                            "" -> {
                                SearchState.FromHistory.Loading
                            }
                            else -> {
                                if (queryText.value.orEmpty().length > 2)
                                    SearchState.SearchResult.Loading(
                                        request = queryText.value.orEmpty(),
                                        tags = null,
                                        items = emptyList()
                                    )
                                else
                                    SearchState.SearchResult.Result(
                                        request = queryText.value.orEmpty(),
                                        tags = null,
                                        items = emptyList(),
                                        page = 0
                                    )
                            }
                        }
                    }

                    // Only accepted answers are stored in local history, so abandoned stale
                    // queries are not recorded.
                    interactor.saveQueryToLocalHistory(query)

                    val searchResultsList = parseSearchResults(oldState, searchByPhrase)

                    // Exactly one product for a typed query produces SingleProduct, which the
                    // render pipeline opens directly. Tag-driven searches with one hit just show
                    // the list.
                    if (searchByPhrase.products.size == 1 && oldState is SearchState.SearchResult.Loading.FromQuery) {
                        SearchState.SearchResult.Result.SingleProduct(
                            request = query,
                            tags = oldState.tags,
                            items = searchResultsList,
                            page = 0,
                            product = searchByPhrase.products[0]
                        )
                    } else {

                        SearchState.SearchResult.Result(
                            request = query,
                            tags = oldState.tags,
                            items = searchResultsList,
                            page = 0
                        )
                    }

                }.onErrorReturn {
                    if (it is RegionException) {
                        openCitySelectEvent.call()
                    }

                    // Not-found errors become a "nothing found" row at page 0. Other errors show
                    // the server message or a fallback text at page 1, so a later loadMore asks
                    // for page 2.
                    if(it.isNotFound()) {
                        SearchState.SearchResult.Result(
                            request = query,
                            tags = oldState.tags,
                            items = listOf(
                                SearchTitleItemViewModel(
                                    "Ничего не найдено"
                                )
                            ),
                            page = 0
                        )
                    } else {
                        SearchState.SearchResult.Result(
                            request = query,
                            tags = oldState.tags,
                            items = arrayListOf(
                                SearchTitleItemViewModel(
                                    it.getErrorMessage()
                                        ?: "Ошибка получения ответа на поисковый запрос"
                                )
                            ),
                            page = 1
                        )
                    }
                }
    }

    /**
     * Builds the first-page rows in a fixed order: the tag row, the category row (each only when
     * present and enabled in remote config), then the sort/filter row, then the products or a
     * "nothing found" row.
     */
    private fun parseSearchResults(
        oldState: SearchState.SearchResult,
        searchByPhrase: SearchByPhraseResponse
    ): List<BaseViewModel> {
        val searchResultsList = ArrayList<BaseViewModel>()

        // Tags already in the request come from a comma-separated string and are marked selected.
        // Null or empty means none.
        val existingTags = oldState.tags?.takeIf { it.isNotEmpty() }?.split(",")
            ?.map {
                TagViewModel(it, true)
            }
            .orEmpty()

        // Tags suggested by the backend are added unselected after the selected ones, without
        // removing duplicates.
        val backendTags = searchByPhrase.tags?.takeIf { it.isNotEmpty() }
            ?.map {
                TagViewModel(it)
            }
            .orEmpty()

        val tags = (existingTags.toMutableList() + backendTags).onEach {
            it.click.observe(
                this,
                { newTag ->
                    // A selected tag is removed from the request tags, an unselected one is appended
                    val isSelected = if (it.isSelected)
                        // The new tags string toggles the clicked tag. Given tags "a,b", clicking
                        // selected "a" gives "b", and clicking unselected "c" gives "a,b,c". With
                        // no tags, clicking "c" gives just "c".
                        oldState.tags?.split(",")?.toMutableList()?.minus(newTag)?.joinToString(",")
                    else (if (oldState.tags?.isNotEmpty() == true)
                        "${oldState.tags},${newTag}"
                    else
                        newTag)
                    // Pushing a Loading directly restarts the search with the new tags. switchMap
                    // cancels whatever the current state was waiting on.
                    state.onNext(
                        SearchState.SearchResult.Loading(
                            request = oldState.request,
                            tags = isSelected,
                            items = emptyList()
                        )
                    )
                    if (it.isSelected) {
                        Analytics.logEvent(Event.SEARCH_RESULTS_TAG_DEACTIVATED)
                    } else {
                        Analytics.logEvent(Event.SEARCH_RESULTS_TAG_ACTIVATED)
                    }
                }
            )
        }

        if (tags.isNotEmpty() && firebaseConfig.searchTagEnabled) {
            searchResultsList.add(SearchTagsItemViewModel(tags, firebaseConfigInteractor))
        }

        // The non-null assertion below is covered by this isNullOrEmpty check.
        if (searchByPhrase.categories.isNullOrEmpty().not() && firebaseConfig.searchCategoryEnabled) {
            searchResultsList.add(
                SearchCategoriesViewModel(
                    categories = searchByPhrase.categories!!.map { category ->
                        SearchCategoryItemViewModel(
                            category = category.toDomain(),
                            keywords = listOf(oldState.request)
                        ).apply {
                            // Forwards the clicked category to openCategory. The observed value
                            // type comes from the category row view model.
                            click.observe(this@SearchViewModel, {
                                Analytics.logEvent(Event.SEARCH_RESULTS_CATEGORIES_CLICK)
                                openCategory.postValue(it)
                            })
                        }
                    }
                )
            )
        }

        searchResultsList.add(createSearchTitleItemWithSelectorViewModel())

        if (searchByPhrase.products.isEmpty()) {
            searchResultsList.add(SearchTitleItemViewModel("Ничего не найдено"))
        } else {
            searchResultsList.addAll(
                searchByPhrase.products.map {
                    createItemViewModel(it, oldState.request.split(" "))
                }
            )
        }

        // When the answer carries an order number it is published through orderConfirm alongside
        // the results.
        searchByPhrase.orderNum?.let {
            orderConfirm.postValue(it)
            state.value
        }

        return searchResultsList
    }

    /**
     * Wraps a product in a row view model and forwards its events to this view model's own
     * LiveData. Product opens go to openProduct, and the alert, info and error events go to the
     * base view model's events. Cart clicks are only logged here.
     */
    private fun createItemViewModel(
        product: ProductSlim,
        keywords: List<String>
    ): NewProductItemViewModel {
        return NewProductItemViewModel(
            product,
            productInteractor = productInteractor,
            cartInteractor = cartInteractor,
            keywords = keywords
        ).apply {
            open.observe(
                this@SearchViewModel,
                {
                    Analytics.logEvent(Event.SEARCH_RESULTS_PRODUCTS_CLICK)
                    openProduct.postValue(product)
                })

            putToCartClick.observe(this@SearchViewModel, {
                // Each observer ignores null values, so a null emission from the child row
                // forwards nothing.
                if (it != null) {
                    Analytics.logEvent(
                        Event.SEARCH_PRODUCT_ADD_TO_CART_CLICK,
                        bundleOf("id" to it.id)
                    )
                }

            })
            unauthAlert.observe(this@SearchViewModel, {
                if (it != null) this@SearchViewModel.unauthAlert.call()

            })
            openEdrugInfo.observe(this@SearchViewModel, {
                if (it != null) this@SearchViewModel.openEdrugInfo.call()

            })
            showError.observe(this@SearchViewModel, {
                if (it != null) this@SearchViewModel.showError.postValue(it)

            })
        }
    }

    /**
     * Barcode results branch on the product count. Zero shows a "nothing found" row, one opens
     * that product through the scanner event, and two or more list them with the sort/filter row
     * but without keyword highlighting.
     */
    private fun getBarcodeSearch(query: String): Single<SearchState> {
        return interactor.searchByPhrase(query)
                .applySingleSchedulers()
                .map<SearchState> { searchByPhraseResponse ->
                    val searchResultsList = ArrayList<BaseViewModel>()

                    val count = searchByPhraseResponse.products.size
                    if (count == 0) {
                        searchResultsList.add(SearchTitleItemViewModel("Ничего не найдено"))
                        SearchState.BarcodeSearchResult.Result(
                            request = query,
                            items = searchResultsList
                        )
                    } else if (count == 1) {
                        SearchState.BarcodeSearchResult.Product(
                            request = query,
                            product = searchByPhraseResponse.products[0]
                        )
                    } else {
                        searchResultsList.add(createSearchTitleItemWithSelectorViewModel())
                        searchResultsList.addAll(
                            searchByPhraseResponse.products.map { p ->
                                createItemViewModel(p, emptyList())
                            }
                        )

                        SearchState.BarcodeSearchResult.Result(
                            request = query,
                            items = searchResultsList
                        )
                    }
                }
                .onErrorReturn {
                    if (it is RegionException)
                        openCitySelectEvent.call()

                    // Errors fall back to an empty text-search Result at page 1 rather than a
                    // barcode state, so the render pipeline sends analytics and leaves progress on
                    // until onListSubmit.
                    SearchState.SearchResult.Result(
                        request = query,
                        tags = null,
                        items = emptyList(),
                        page = 1
                    )
                }
    }

    /**
     * The sort/filter header row. Its sort and filter clicks become the screen-level events that
     * open the sort chooser and the filter screen.
     */
    private fun createSearchTitleItemWithSelectorViewModel(): SearchSortAndFilterItemViewModel {
        return SearchSortAndFilterItemViewModel(interactor, firebaseConfigInteractor).apply {
            openSort.observe(this@SearchViewModel, {
                chooseSortingSearchResults.postValue(Unit)
            }
            )

            openFilter.observe(this@SearchViewModel, {
                openSearchFilterEvent.call()
            })

        }
    }

    fun getCurrentSort(): SortType = interactor.getSort()

    /**
     * Set only in searchByQuery and cleared in the render pipeline once the next search result is
     * shown.
     */
    private var shouldHideKeyboardOnResult: Boolean = false

    /**
     * Signed-out users skip the request and go straight to Idle. A failed history load also ends
     * in Idle, so no error state is shown for it.
     */
    private fun loadHistory(): Single<SearchState> {
        return if (profInteractor.isUserSingIn()) {
            interactor.getSearchHistory()
                .applySingleSchedulers()
                .map<SearchState> { result ->
                    val items = arrayListOf<BaseViewModel>(
                        SearchTitleItemViewModel("История поиска")
                    )
                    // History rows follow a title row in the order the interactor returns them.
                    items.addAll(result.map { text -> createTextItem(text) })
                    SearchState.FromHistory.Result(items)
                }
                .onErrorReturn { SearchState.Idle }
        } else {
            Single.just(SearchState.Idle)
        }
    }

    /**
     * Clicking a history entry fills the input field and queryText. That flows into querySearch,
     * so it starts the same debounced search as typing.
     */
    private fun createTextItem(text: String): BaseViewModel =
        SearchTextItemViewModel(text).apply {
            click.observe(this@SearchViewModel, {
                updateInputQuery.postValue(text)
                queryText.postValue(text)
            })
        }

    /**
     * Waits for the next refresh() call, then reloads history. Nothing else leaves the Error
     * state.
     */
    private fun subscribeErrorState() =
        refresh.map<SearchState> { SearchState.FromHistory.Loading }
            .firstOrError()

    /**
     * Idle-type states wait here for the first of three triggers: debounced text, a load-more
     * request, or a change of search parameters. firstOrError ends the wait after one trigger, and
     * the next state subscribes again. Text must stay unchanged for 1000 ms before it counts.
     */
    private fun subscribeIdle(oldState: SearchState): Single<SearchState> {
        val tags = (oldState as? SearchState.SearchResult)?.tags
        return Observable.merge(
            querySearch
                .debounce(1000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map {
                    // Text length picks the state. Empty text reloads history, "ab" gives an empty
                    // Result at page 1, and "abc" or longer starts a search.
                    if (it.isEmpty())
                        SearchState.FromHistory.Loading
                    else if (it.length > 2)
                        SearchState.SearchResult.Loading.FromQuery(
                            request = it
                        )
                    else
                        SearchState.SearchResult.Result(
                            request = it,
                            tags = null,
                            items = emptyList(),
                            page = 1
                        )
                },
            loadMore
                .map {
                    // Paging only works from a SearchResult state. Otherwise an empty result with
                    // a blank request is produced.
                    if (oldState is SearchState.SearchResult)
                        SearchState.SearchResult.LoadMore(
                            request = oldState.request,
                            tags = tags,
                            items = oldState.items,
                            page = oldState.page
                        )
                    else
                        SearchState.SearchResult.Result(
                            request = "",
                            tags = null,
                            items = emptyList(),
                            page = 1
                        )
                },
            interactor.observeSearchParamsChanged()
                .map {
                    // A parameter change (sort, filter and the like, as the interactor reports
                    // them) re-runs the first page for the current text and keeps the current
                    // tags.
                    SearchState.SearchResult.Loading(
                        request = queryText.value.orEmpty(),
                        tags = tags,
                        items = emptyList()
                    )
                }
        ).firstOrError()
    }

    /**
     * Besides leaving the Error state, this clears the swipe indicator right away rather than when
     * data arrives.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(false)
    }

    fun back() {
        back.call()
    }

    fun loadMore() {
        loadMore.onNext(Unit)
    }

    /**
     * Goes straight to the barcode loading state without the 1 s debounce. The text update also
     * reaches querySearch, but that only matters once an idle-type state listens again.
     */
    fun searchByBarcode(code: String) {
        updateInputQuery.postValue(code)
        queryText.postValue(code)
        state.onNext(SearchState.BarcodeSearchResult.Loading(code))
    }

    /**
     * Starts a search immediately with FromQuery, so saved filters are cleared and a single hit
     * opens directly. Short queries are not filtered out here.
     */
    fun initialSearchByQuery(query: String) {
        updateInputQuery.postValue(query)
        queryText.postValue(query)
        state.onNext(SearchState.SearchResult.Loading.FromQuery(query))
    }

    /**
     * Goes through the same debounce and length rules as typing, and also makes the next result
     * hide the keyboard.
     */
    fun searchByQuery(query: String) {
        shouldHideKeyboardOnResult = true
        querySearch.onNext(query)
    }

    /**
     * Progress for a search result is cleared 550 ms after this call, on the main looper.
     */
    fun onListSubmit() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                isProgress.postValue(false)
            },
            550
        )
    }

    /**
     * Watches cart contents for at most one second. Product rows of the current search state whose
     * product is in the cart with a positive quantity are marked as in cart. Rows are never
     * unmarked here, and an empty cart is filtered out.
     */
    fun checkPutToCartInDetails() {
        disposable += cartInteractor.getCartItems()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotEmpty() }
            .subscribe(
                { checkItems ->
                    (state.value as? SearchState.SearchResult)?.items
                        ?.filterIsInstance<NewProductItemViewModel>()?.forEach {
                            val product = checkItems.firstOrNull { item ->
                                item.productId == it.product.id
                            }
                            // A missing cart entry counts as quantity 0, so only products actually
                            // present and positive are flagged.
                            if ((product?.quantity ?: 0) > 0) {
                                it.isInCart.postValue(true)
                            }
                        }
                },
                ::handleError
            )
    }

    /**
     * The interactor stores the sort. If it reports this as a parameter change, an idle-type state
     * reloads the first page. The analytics label is "pop", "price" or "name", and empty for any
     * other sort type.
     */
    fun setSort(sortType: SortType) {
        interactor.setSort(sortType)

        val type = when (sortType) {
            is SortType.Popular -> "pop"
            is SortType.Price -> "price"
            is SortType.Name -> "name"
            else -> ""
        }
        Analytics.logEvent(Event.SEARCH_RESULTS_SORT_CHOICE_CLICK, bundleOf("type" to type))
    }
}

/**
 * The search answer's category as the catalogue category the search rows show.
 */
private fun ru.renrevia.feature.category.data.model.CatalogCategory.toDomain(): CatalogCategory =
    CatalogCategory(
        uid = uid,
        name = name,
        url = url,
        searchUrl = url,
        subGroup = subGroup?.map { it.toDomain() },
        itemsCount = itemsCount,
        imageUrl = photo?.mediumWebp ?: photo?.originalWebp
    ).also { category -> category.subGroup?.forEach { it.parent = category } }
