/*
 * Drives the search results screen by turning a query into paged search requests and merging each
 * page's products, banners, horizontal product strip and filter state into one model for the
 * search drawer. The Paginator calls onRequest for each page, and processResult then updates the
 * totals, filters and suggestion before it starts the banner, recommendation, analog and
 * single-result side loads. Product, banner and strip changes are pushed through execute(), and
 * the drawer's callback writes the SearchScreenState that the UI collects. Filter, sort and
 * history changes restart from the first page through initialLoading, and one-shot UI actions go
 * out as SearchViewEvent values.
 */
package ru.renrevia.presentation.viewmodels.search

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.isActive
import org.kodein.di.direct
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.datasource.Consts
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.isSwitchedOn
import ru.renrevia.domain.core.filters.SortManager
import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.core.factory.toBannerModels
import ru.renrevia.feature.core.domain.model.BannerTypeParam as FeatureBannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.search.HorizontalSearchList
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.search.SearchEvent
import ru.renrevia.domain.search.SearchScreenState
import ru.renrevia.domain.search.SearchTagModel
import ru.renrevia.domain.search.SearchViewEvent
import ru.renrevia.domain.search.searchdrawer.SearchCallBackContainer
import ru.renrevia.domain.search.searchdrawer.SearchDrawerCallbackModel
import ru.renrevia.domain.search.searchdrawer.SearchDrawerInteractor
import ru.renrevia.domain.search.searchdrawer.SearchExecuteModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.updateProductFavState
import ru.renrevia.utils.updateAndGetMainProductModelList

/**
 * The SavedStateHandle is used only to decode the Search route once; the class is abstract, so a
 * subclass supplies the concrete view model.
 */
abstract class SearchViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val searchRepository: ISearchRepository = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()

    /**
     * These managers are public so that the filter and sort dialogs work on the same instances;
     * the callbacks set on them in init reload the results.
     */
    val attributeManager = AttributeManager()
    val sortManager = SortManager()
    /**
     * Builds the screen's view types from a SearchExecuteModel and hands them back through the
     * callback set in init, which writes the screen state.
     */
    private val searchDrawer = SearchDrawerInteractor()
    /**
     * Holds the item-level click handlers wired in initCallbackContainer; it is passed to the
     * drawer on each execute call.
     */
    private val callBackContainer = SearchCallBackContainer()

    /**
     * The route is read once. Its filters are used only until the first request succeeds, and its
     * query only until a history item replaces it.
     */
    private val navParam = savedStateHandle.toRoute<Route.Search>()
    /**
     * The current search phrase, read by each request, by the banner cache key and by the
     * analytics events; onHistoryItemClickCallback replaces it.
     */
    private var query = navParam.query

    /**
     * Starts with only the sort title, so the sort control has a label before the first response
     * arrives.
     */
    private val _screenState = MutableStateFlow(
        SearchScreenState(
            sortText = sortManager.getSortType().title
        )
    )
    val screenStateFlow: StateFlow<SearchScreenState> = _screenState.asStateFlow()
    private fun getScreenState(): SearchScreenState = _screenState.value
    private fun setScreenState(value: SearchScreenState) {
        _screenState.value = value
    }

    /**
     * With no replay, events are lost when no collector is subscribed, and with a single extra
     * buffer slot a second tryEmit made before the collector takes the first returns false and is
     * dropped.
     */
    private val _screenViewEvent = MutableSharedFlow<SearchViewEvent>(extraBufferCapacity = 1)
    val screenViewEvent: SharedFlow<SearchViewEvent> = _screenViewEvent.asSharedFlow()

    /**
     * Cleared by the first successful response or by a history pick; after that, requests take
     * their filters from the attribute manager instead of the route.
     */
    private var isScreenFirstLoading = true
    private var products: List<MainProductModel> = emptyList()
    private var bannerList: List<BaseBannerModel> = emptyList()
    /**
     * Caches first-page banners by query plus banner type name, so the query shoes with type
     * Search is stored under shoesSearch. onHistoryItemClickCallback clears it.
     */
    private val bannersHashMap = HashMap<String, List<BaseBannerModel>>()
    /**
     * The delay, in milliseconds, that checkSingleResult waits before it opens the only product
     * found.
     */
    internal val delayNavigateSingleProduct = 200L
    /**
     * The extra product strip. It holds recommendations or the monthly rating when nothing is
     * found, analogs when exactly one product is found, and otherwise null.
     */
    private var horizontalSearchList: HorizontalSearchList? = null
    private var suggestion: String? = null
    /**
     * The total from the last successful response. A value of 0 makes reloadPage do nothing, makes
     * getTopBanners return no banners and lets loadRecommendation run.
     */
    internal var totalCont: Int = 0
    /**
     * Limits auto-navigation to a single result to one time; no method in this class sets it back
     * to false.
     */
    internal var singleResultWasShowed = false

    /**
     * The running banner auto-scroll coroutine, cancelled by onPause and before
     * autoBannerScrolling starts a new one.
     */
    private var scrollerJob: Job? = null

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Reading returns the pending flag and resets it to false in one atomic step, so each request
     * is consumed by exactly one read. After initialLoading, the first read gives true and the
     * next gives false.
     */
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    /**
     * The paginator calls onRequest for each page and passes the resulting list to
     * updateProductModels. Its loading flag is mirrored into both the base loadingState and the
     * screen state.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator<MainProductModel>(
        onLoadUpdated = { isLoading ->
            loadingState.value = isLoading
            setScreenState(getScreenState().copy(isLoading = isLoading))
        },
        onRequest = ::onRequest,
        onSuccess = ::updateProductModels,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    init {
        // Shows the route's query at once, before any response arrives.
        setScreenState(getScreenState().copy(query = query))
        // This first request still has isScreenFirstLoading set, so it sends the route's filters.
        initialLoading()
        // Each drawer result becomes screen state through updateScreenState.
        searchDrawer.setSearchDrawerExecuteCallback { model -> updateScreenState(model) }
        // A filter change first reports the new filter state, then reloads from the first page.
        attributeManager.afterAttributeClickCallback = {
            sendFilterAnalytics()
            initialLoading()
        }
        // A sort change first reports the chosen sort, then reloads from the first page.
        sortManager.sortListener = { sortType ->
            sendSortTypeAnalytics(sortType)
            initialLoading()
        }
        initCallbackContainer()
        // Collects the app-wide event bus: a query chosen on another screen restarts the search,
        // and a favourite change made elsewhere updates the matching product in the main list.
        launchViewModelScope {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.UpdateSearchResultEvent -> onHistoryItemClickCallback(event.query)
                    is GlobalEvent.UpdateProductFavState ->
                        updateProductListFavState(event.productId, event.isFavorite)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The single entry point for UI events; each event maps to one handler.
     */
    fun obtainEvent(event: SearchEvent) {
        when (event) {
            SearchEvent.OnPause -> onPause()
            SearchEvent.OnResume -> onResume()
            SearchEvent.OpenHistory -> openHistory()

            SearchEvent.OpenAttributes -> openAttributeDialog()
            SearchEvent.OpenSort -> openSortDialog()
            is SearchEvent.LoadNextPage -> loadNextPage(event.page, event.scrollDirection)
        }
    }

    /**
     * Launches in its own coroutine so the UI call returns at once; the page number and scroll
     * direction are passed to the paginator unchanged.
     */
    private fun loadNextPage(page: Int, scrollDirection: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(page, scrollDirection)
        }
    }

    /**
     * The dialog works on attributeManager directly, and its afterAttributeClickCallback handles
     * the reload.
     */
    private fun openAttributeDialog() {
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_FILTER_CLICK)
        _screenViewEvent.tryEmit(SearchViewEvent.OpenAttributeDialog)
    }

    private fun openSortDialog() {
        sendOpenSortDialogAnalytics()
        _screenViewEvent.tryEmit(SearchViewEvent.OpenSortDialog)
    }

    /**
     * Refreshes the current page, restarts the banner scrolling that onPause cancelled and starts
     * the service for the search screen. onPause stops the paginator, the scroller and the
     * service.
     */
    private fun onResume() {
        reloadPage()
        autoBannerScrolling()
        genderBirthdayBeggarService.startService(ScreenTypeEnum.Search)
    }

    private fun onPause() {
        paginator.onPause()
        scrollerJob?.cancel()
        genderBirthdayBeggarService.stopService()
    }

    private fun reloadPage() {
        // totalCont is 0 before the first successful response and also when the search found
        // nothing, and in both cases there is no page to refresh.
        if (totalCont == 0) return
        launchViewModelScope {
            paginator.reloadCurrentPage()
        }
    }

    /**
     * Hands the current query and the route's analytics page to the history screen.
     */
    private fun openHistory() {
        CommonNavigator.navigate(Route.SearchHistory(query, false, navParam.analyticsPage.path))
    }

    /**
     * Resets everything tied to the old query before reloading: the banner cache, the sort (back
     * to Popular), the strip and the attributes. Clearing isScreenFirstLoading keeps the new
     * search from reusing the route's filters.
     */
    internal fun onHistoryItemClickCallback(query: String) {
        this.query = query
        setScreenState(getScreenState().copy(query = query))
        bannersHashMap.clear()
        bannerList = emptyList()
        sortManager.setSortType(SortTypes.Popular)
        horizontalSearchList = null
        attributeManager.setDefaultAttributes()
        isScreenFirstLoading = false
        initialLoading()
    }

    internal suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        // Until a request succeeds, requests take their filters from the navigation route, because
        // the attribute manager has no attributes until a response arrives. Every later request
        // uses the filters picked on screen.
        val appliedFilters = if (isScreenFirstLoading) {
            navParam.filters
        } else {
            attributeManager.appliedFilters
        }
        // The on/off switches always come from the current filters, even on the first request,
        // where the attributes come from the route.
        val filters = attributeManager.currentFilters
        // Each page goes through processResult, which also updates the shared screen state as a
        // side effect.
        return processResult(
            searchRepository.getSearchByPhrase(
                query = query,
                page = page,
                pageSize = paginator.pageSize,
                attributes = appliedFilters,
                sortName = sortManager.getSortType().key,
                withPrice = filters.isSwitchedOn<FilterType.PriceFilter>(),
                withProfit = filters.isSwitchedOn<FilterType.ProfitFilter>(),
                withPromo = filters.isSwitchedOn<FilterType.PromoFilter>(),
                withCutPrice = filters.isSwitchedOn<FilterType.CutPriceFilter>(),
            )
        )
    }

    /**
     * On success, returns the page's products with the total and current counts. On failure,
     * reports the query and returns an empty PaginatorModel.
     */
    private fun processResult(result: Result<PagedListContainerResponse>): PaginatorModel<MainProductModel> {
        if (result.isSuccess) {
            // Cleared only on success, so after a failed first request the next request still
            // takes the route's filters instead of the attribute manager's empty ones.
            isScreenFirstLoading = false
            val response: PagedListContainerResponse? = result.getOrNull()
            // Attributes and the total are fed to the manager for every page, so the filter counts
            // follow the newest response.
            attributeManager.initAttribute(response?.attributes, response?.totalCount)
            suggestion = response?.suggestion
            val products = response?.result?.map { it.toMainProductModel() } ?: emptyList()
            // The side loads below read totalCont, so it has to be set first. A total of 1 builds
            // the analog strip and opens the single product, and a total of 0 starts
            // loadRecommendation.
            totalCont = response?.totalCount ?: 0
            loadBanners(response)
            loadAdditionalBanners(response)
            loadRecommendation(response)
            loadAnalogs(response)
            checkSingleResult(response)

            // send analytic
            if (response?.page == 0) sendSuccessAnalytics(products)
            return PaginatorModel(totalCont, products, response?.currentCount)
        }
        // exceptionOrNull is non-null only for a failed Result, so only failures are reported
        // here.
        result.exceptionOrNull()?.let { sendFailAnalytics() }
        return PaginatorModel()
    }

    /**
     * Only the first page fetches banners. The type is EmptySearch when the page has no products,
     * and each list is cached under its query and type.
     */
    private fun loadBanners(response: PagedListContainerResponse?) {
        if (response == null || response.page != 0) return
        launchViewModelScope {

            val bannerTypeParam = getBannerTypeParam(response)

            val hashMapKey = query + bannerTypeParam.name
            val banners = bannersHashMap[hashMapKey]
            // On a cache hit, the stored list is reused without calling the repository.
            if (banners != null) bannerList = banners
            else {
                val newBannersList = bannerRepository
                    .getPosters(FeatureBannerTypeParam.valueOf(bannerTypeParam.name), query)
                    .toBannerModels(bannerTypeParam, query)
                bannerList = newBannersList
                bannersHashMap[hashMapKey] = newBannersList
            }

            // Restarts auto-scrolling for the new list and pushes it to the drawer.
            autoBannerScrolling()
            execute()
        }
    }

    private fun loadAdditionalBanners(response: PagedListContainerResponse?) {
        if (response == null) return

        if (response.page != 0) {
            launchViewModelScope {
                val bannerTypeParam = getBannerTypeParam(response)
                bannerRepository.getPosters(FeatureBannerTypeParam.valueOf(bannerTypeParam.name), query)
            }
        }
    }

    /**
     * Runs only when the search found nothing. It asks for 10 personal recommendations and falls
     * back to the monthly rating when that request fails or returns an empty list.
     */
    private fun loadRecommendation(response: PagedListContainerResponse?) {
        if (response == null || totalCont != 0) {
            horizontalSearchList = null
            return
        }

        launchViewModelScope {
            val result = searchRepository.loadUserRecommendation(
                page = 0,
                pageSize = 10
            )

            if (result.isSuccess) {
                val list = result.getOrThrow().result!!.map { it.toMainProductModel() }
                if (list.isEmpty()) loadMonthlyRating()
                else horizontalSearchList = HorizontalSearchList(HorizontalSearchListTypeEnum.UserRecommendation, list)
                execute()
            }
            if (result.isFailure) loadMonthlyRating()
        }
    }

    /**
     * Requests the first 10 entries of the monthly rating with the fixed sort, catalog and rating
     * types shown. On failure it clears the strip without calling execute.
     */
    private suspend fun loadMonthlyRating() {
        val result = searchRepository.loadMonthlyRating(
            page = 0,
            pageSize = 10,
            sort = "Desc",
            catalogType = CatalogTypeEnum.Category,
            goodRatingType = GoodRatingTypeEnum.Buy,
            url = null
        )
        if (result.isSuccess) {
            horizontalSearchList =
                HorizontalSearchList(
                    HorizontalSearchListTypeEnum.MonthlyRating,
                    result.getOrThrow().result!!.map { it.toMainProductModel() })
            execute()
        }
        if (result.isFailure) horizontalSearchList = null
    }

    /**
     * With exactly one result, shows that response's analog goods if there are any. Any other
     * total clears the strip.
     */
    private fun loadAnalogs(response: PagedListContainerResponse?) {
        if (response == null || totalCont != 1) {
            horizontalSearchList = null
            return
        }

        val analogList = response.analogGoods?.map{ it.toMainProductModel() } ?: emptyList()
        horizontalSearchList =
            if (analogList.isNotEmpty()) {
                HorizontalSearchList(HorizontalSearchListTypeEnum.Analog, analogList)
            } else {
                null
            }
    }

    /**
     * Flags the list to scroll to the top and restarts paging from the first page; init and the
     * filter, sort and history changes all use it.
     */
    private fun initialLoading() {
        scrollToTop()
        launchViewModelScope { paginator.initialLoading() }
    }

    /**
     * The paginator's success callback. It receives the merged list and redraws.
     */
    internal fun updateProductModels(models: List<MainProductModel>) {
        products = models
        execute()
    }

    /**
     * Merges the drawer's view types with the counts and flags read at that moment. The top
     * banners come only from the Search-type cache entry.
     */
    private fun updateScreenState(model: SearchDrawerCallbackModel) {

        // This local list shadows the bannerList field.
        val bannerList = getTopBanners()
        val checkEmptySearch = checkEmptySearch()

        setScreenState(
            getScreenState().copy(
                topLordeniaBanners = bannerList,
                viewTypes = model.viewTypes,
                sortText = sortManager.getSortType().title,
                filterCount = attributeManager.amountAppliedFilters.value.toInt(),
                isEmptySearch = checkEmptySearch,
                suggestion = suggestion,
                totalGoodsCount = totalCont
            )
        )
    }

    /**
     * Snapshots all current list and filter state into one model, and the drawer answers through
     * the callback set in init.
     */
    private fun execute() {
        searchDrawer.execute(
            SearchExecuteModel(
                callBackContainer,
                bannerList,
                products,
                totalCont,
                horizontalSearchList,
                attributeManager.alliedAttributes,
                attributeManager.currentFilters,
                attributeManager.amountAppliedFilters.value.toInt(),
            )
        )
    }

    /**
     * A search is empty only when it found no goods and no filters are applied: 0 goods with 2
     * filters applied is not empty.
     */
    private fun checkEmptySearch(): Boolean {
        return totalCont == 0 && attributeManager.amountAppliedFilters.value.toInt() == 0
    }

    /**
     * Both the item click and the select button open the product card.
     */
    private fun initCallbackContainer() {
        callBackContainer.onProductItemClick = ::openProductCard
        callBackContainer.selectButtonClick = ::openProductCard
        callBackContainer.addToCartClick = ::addToCartProductFromList
        callBackContainer.addToCartHorizontalClick =
            ::addToCartProductFromHorizontalList
        callBackContainer.goToCart = ::openCart

        callBackContainer.subscribeClick = ::subscribeProductFromList
        callBackContainer.subscribeHorizontalClick =
            ::subscribeProductFromHorizontalList

        callBackContainer.unsubscribeClick = ::unsubscribeProductFromList
        callBackContainer.unsubscribeHorizontalClick =
            ::unsubscribeProductFromHorizontalList
        callBackContainer.resetFilters = ::clearAttributes
        callBackContainer.anDeleteAttrClick = ::deleteAttribute
        callBackContainer.anDeleteFilterClick = ::deleteFilter
        callBackContainer.openAllProductInHorizontalList =
            ::openAllProductInHorizontalList

        callBackContainer.addToFavClick = ::addToFavClick
        callBackContainer.deleteFromFavClick = ::deleteFromFavClick
    }

    internal fun openAllProductInHorizontalList(type: HorizontalSearchListTypeEnum) {
        // No list type triggers an action
        when (type) {
            HorizontalSearchListTypeEnum.MonthlyRating -> Unit
            HorizontalSearchListTypeEnum.UserRecommendation -> Unit
            HorizontalSearchListTypeEnum.Analog -> Unit
            HorizontalSearchListTypeEnum.Unknown -> Unit
        }
    }

    /**
     * These three handlers delegate to attributeManager; a reload happens through the
     * afterAttributeClickCallback set in init whenever the manager invokes it.
     */
    internal fun deleteFilter(filterTypes: List<FilterType>) {
        attributeManager.applyFilters(filterTypes)
    }

    internal fun deleteAttribute(model: AttributeModel) {
        attributeManager.onAttributeClick(model)
    }

    internal fun clearAttributes() {
        attributeManager.clearAttributes()
    }

    internal fun openCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    /**
     * Updates only the strip's copy of products, leaving the main list unchanged.
     */
    internal fun addToCartProductFromHorizontalList(model: MainProductModel) {
        Analytics.reportEvent(EVENT_TYPE.SEARCH_PRODUCT_ADD_TO_CART_CLICK)
        launchViewModelScope {
            val products = horizontalSearchList?.products ?: emptyList()

            val newProductList = cartManager.addToCartAndGetUpdateMainProductList<MainProductModel, MainProductModel>(
                productToAdd = model,
                pageType = AnalyticsInfoPages.SEARCH,
                products = products,
                mapper = ::mainProductToMainProductMapper
            )

            horizontalSearchList = horizontalSearchList?.copy(products = newProductList)
            execute()
        }
    }

    /**
     * The cart manager returns an updated list, which replaces products before the redraw.
     */
    internal fun addToCartProductFromList(model: MainProductModel) {
        Analytics.reportEvent(EVENT_TYPE.SEARCH_PRODUCT_ADD_TO_CART_CLICK)
        launchViewModelScope {
            val newProductList = cartManager.addToCartAndGetUpdateMainProductList<MainProductModel, MainProductModel>(
                productToAdd = model,
                pageType = AnalyticsInfoPages.SEARCH,
                products = products,
                mapper = ::mainProductToMainProductMapper
            )
            products = newProductList
            execute()
        }
    }

    /**
     * Uses the feature module's AnalyticsInfoPages rather than the domain one imported above,
     * since that is the type Route.ProductCard takes.
     */
    internal fun openProductCard(id: String, position: Int) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.SEARCH,
                index = position
            )
        )
    }

    /**
     * The manager gets a new ArrayList copy of the list. Its callback replaces products with the
     * modified list and redraws.
     */
    internal fun subscribeProductFromList(model: MainProductModel) {
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH,
            productForModification = ArrayList(products),
            sourceId = null
        ) { newList ->
            products = newList
            execute()
        }
    }

    /**
     * The same flow as subscribeProductFromList, applied to the strip's products.
     */
    internal fun subscribeProductFromHorizontalList(model: MainProductModel) {
        val products = horizontalSearchList?.products ?: emptyList()
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH,
            productForModification = ArrayList(products),
            sourceId = null
        ) { newList ->
            horizontalSearchList = horizontalSearchList?.copy(products = newList)
            execute()
        }
    }

    /**
     * Mirrors subscribeProductFromList, but for unsubscribing.
     */
    internal fun unsubscribeProductFromList(model: MainProductModel) {
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH,
            productForModification = ArrayList(products),
            sourceId = null
        ) { newList ->
            products = newList
            execute()
        }
    }

    internal fun unsubscribeProductFromHorizontalList(model: MainProductModel) {
        val products = horizontalSearchList?.products ?: emptyList()
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH,
            productForModification = ArrayList(products),
            sourceId = null
        ) { newList ->
            horizontalSearchList = horizontalSearchList?.copy(products = newList)
            execute()
        }
    }

    /**
     * A null or empty result list gives EmptySearch and anything else gives Search, so a first
     * page with 3 products gives Search.
     */
    private fun getBannerTypeParam(response: PagedListContainerResponse?): BannerTypeParam {
        val searchResults = response?.result
        return if (searchResults == null || searchResults.isEmpty()) BannerTypeParam.EmptySearch else BannerTypeParam.Search
    }

    /**
     * Cancels any previous scroller first, and starts nothing for one banner or none. Otherwise it
     * emits NextBanner every 5 seconds, the first after 5 seconds, until the job is cancelled by
     * onPause or by another call.
     */
    private fun autoBannerScrolling() {
        scrollerJob?.cancel()
        if (bannerList.size <= 1) return

        scrollerJob = launchViewModelScope {
            delay(5_000L)
            while (true) {
                _screenViewEvent.tryEmit(SearchViewEvent.NextBanner)
                if (!isActive) break
                delay(5_000L)
            }
        }
    }

    /**
     * Returns the cached Search banners for the current query, or an empty list when no goods were
     * found.
     */
    private fun getTopBanners(): List<BaseBannerModel> {
        val banners = bannersHashMap[query + BannerTypeParam.Search.name] ?: listOf()
        return if (totalCont == 0) emptyList() else banners
    }

    /**
     * Returns early when there is more than one result, and the coroutine checks totalCont and the
     * flag again when it runs. With a total of 1 and a product present, it sets the flag, waits
     * 200 ms, reports the event and opens that product at position 0.
     */
    private fun checkSingleResult(response: PagedListContainerResponse?) {
        if (response == null || totalCont > 1) return
        launchViewModelScope {
            if (totalCont != 1 || singleResultWasShowed) return@launchViewModelScope
            val product = response.result?.firstOrNull()?.toMainProductModel() ?: return@launchViewModelScope
            singleResultWasShowed = true
            delay(delayNavigateSingleProduct)
            sendSingleResultAnalytics()
            openProductCard(product.id, 0)
        }
    }

    private fun scrollToTop() {
        _scrollToTop.value = true
    }

    internal fun sendSingleResultAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_PRODUCTS_CLICK)
    }

    /**
     * Reports a failed search together with its query.
     */
    private fun sendFailAnalytics() {
        Analytics.reportEvent(
            EVENT_TYPE.APPS_FLYER_SEARCH,
            mapOf(Consts.APPS_FLYER_SEARCH_STRING to query)
        )
    }

    /**
     * Sends three events for the first page; the last one also lists the ids of the products
     * shown.
     */
    private fun sendSuccessAnalytics(products: List<MainProductModel>) {
        Analytics.reportEvent(
            EVENT_TYPE.SEARCH_RESULTS_SHOW,
            mapOf("query" to query)
        )
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_SEARCH, mapOf("query" to query))
        Analytics.reportEvent(
            EVENT_TYPE.APPS_FLYER_SEARCH, mapOf(
                Consts.APPS_FLYER_SEARCH_STRING to query,
                Consts.APPS_FLYER_CONTENT_LIST to products.map { it.id }
            )
        )
    }

    private fun sendSelectTagAnalytics(model: SearchTagModel) {
        val eventType = if (model.isSelect) {
            EVENT_TYPE.SEARCH_RESULTS_TAG_DEACTIVATED
        } else {
            EVENT_TYPE.SEARCH_RESULTS_TAG_ACTIVATED
        }
        Analytics.reportEvent(eventType)
    }

    /**
     * Both directions of a sort share one label, so DescPrice reports price.
     */
    private fun sendSortTypeAnalytics(sortType: SortTypes) {
        val type = when (sortType) {
            SortTypes.AscName, SortTypes.DescName -> "name"
            SortTypes.AscPrice, SortTypes.DescPrice -> "price"
            SortTypes.Popular -> "pop"
        }
        Analytics.reportEvent(
            EVENT_TYPE.SEARCH_RESULTS_SORT_CHOICE_CLICK,
            mapOf("type" to type)
        )
    }

    /**
     * Maps each entry of currentFilters to a label and joins the labels with commas, leaving
     * CutPriceFilter out; Price and Promo give instock,extravits.
     */
    private fun sendFilterAnalytics() {
        val filter = attributeManager.currentFilters.mapNotNull {
            when (it) {
                is FilterType.PriceFilter -> "instock"
                is FilterType.ProfitFilter -> "sale"
                is FilterType.PromoFilter -> "extravits"
                is FilterType.CutPriceFilter -> null
            }
        }.joinToString(",")
        Analytics.reportEvent(
            EVENT_TYPE.SEARCH_RESULTS_FILTER_STATE_SAVED,
            mapOf("state" to filter)
        )
    }

    private fun sendOpenSortDialogAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_SORT_CHOICE_SHOW)
        Analytics.reportEvent(EVENT_TYPE.SEARCH_RESULTS_SORT_ORDER)
    }

    /**
     * The manager's callback delivers the modified list, which replaces products before the
     * redraw.
     */
    internal fun addToFavClick(model: MainProductModel) {
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH,
            productForModification = products
        ) {
            products = it
            execute()
        }
    }

    /**
     * Mirrors addToFavClick, but for removing a favourite.
     */
    internal fun deleteFromFavClick(model: MainProductModel) {
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = model,
            place =  AnalyticsInfoPages.SEARCH,
            productForModification = products
        ) {
            products = it
            execute()
        }
    }

    /**
     * Applies a favourite change from the event bus to the main list only and leaves the strip
     * unchanged.
     */
    internal fun updateProductListFavState(productId: String, isInFav: Boolean) {
        products = products.updateProductFavState(productId, isInFav)
        execute()
    }

    /**
     * Releases the attribute manager and the service after the base cleanup has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        attributeManager.onDestroy()
        genderBirthdayBeggarService.onDestroy()
    }
}
