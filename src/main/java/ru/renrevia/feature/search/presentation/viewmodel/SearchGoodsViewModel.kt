/*
 * Drives the product search screen: it runs a paged phrase search with sort and filter options,
 * and fills the product grid, brands, banners and one horizontal list of extra goods.
 * PaginationSource calls onRequestSearchProduct for each page and hands the result to
 * onSearchProductSuccess, which writes the grid into the shared view state. The first page also
 * resets the filter model from the server's attributes and starts banner and horizontal-list loads
 * in separate coroutines. Screen events from the UI come in through onEvent. They either change
 * filterModel and reload from page zero, or navigate through CommonNavigator.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.analytics.Analytics
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.analytics.events.SearchedAppsFlyer
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.core.data.mapper.getBrands
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.mapAttributes
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.countAppliedFilters
import ru.renrevia.feature.filters.domain.model.toFilterString
import ru.renrevia.feature.filters.domain.model.withAppliedFilters
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.domain.model.SearchScreenAction
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.domain.model.SearchViewState
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class SearchGoodsViewModel(
    private val searchRoute: Route.Search,
    private val searchRepository: ISearchRepository,
    internal val bannerRepository: IBannerRepository,
    internal val addProductToCartUseCase: AddProductToCartUseCase,
    private val beggarService: IGenderBirthdayBeggarService,
    internal val subscribeProductUseCase: SubscribeProductUseCase,
    internal val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    internal val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    internal val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val filtersRepository: IProductFiltersRepository,
    private val sendAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,

) : BaseSharedViewModel<SearchViewState, SearchScreenAction, SearchScreenEvent>(
    SearchViewState(
        query = "",
        goodsCount = 0,
        brands = emptyList(),
        suggestion = null,
        currentSort = ProductSortType.Default,
        productPairs = listOf(),
        banners = listOf(),
        throughBanners = listOf(),
        moreProductLoading = true,
        appliedFilters = listOf(),
        scrollToTop = false,
        endReached = false,
        isLoading = true,
        filterCount = 0,
        horizontalListGoods = listOf(),
        horizontalListType = HorizontalSearchListTypeEnum.Unknown,
    )
), IProductFiltersDelegate by ProductFiltersDelegate() {

    // Not read or written anywhere in the code shown here.
    private var isSearchRequested = false

    // Raw attributes from the most recent page-zero response, or null before the first response.
    // OpenFilterDialog copies them into the filters repository cache.
    private var attributes: List<AttributeResponse>? = null

    // A separate delegate instance, distinct from the one the class delegates
    // IProductFiltersDelegate to. All removal, clearing and applied-filter listing in this class
    // goes through it.
    private val filtersDelegate = ProductFiltersDelegate()
    internal val paginationSource: PaginationSource<MainProductModel>
    // Banner lists keyed by "<query>_<suffix>". Nothing here ever evicts an entry, so within one
    // ViewModel a query and banner type is fetched at most once per successful load.
    private val cache = hashMapOf<String, List<BaseBannerModel>>()
    internal val debounceMillis = 200L
    internal var isRefreshing = false
    // Starts with only the route's profit and price flags. Later it is replaced by
    // removeAppliedFilter, clearAttributes and, on every page zero, withAppliedFilters with the
    // server's attributes.
    internal var filterModel = ProductFilterModel(
        isProfitFilterSelected = searchRoute.withProfit,
        isPriceFilterSelected = searchRoute.withPrice,
    )

    internal var pendingQuery: String? = null

    init {
        // Must be built before loadSearchGoods below, which calls paginationSource.loadNextItems.
        // The first lambda mirrors the paginator's loading flag into moreProductLoading.
        paginationSource = PaginationSource(
            { loading -> updateState { it.copy(moreProductLoading = loading) } },
            this::onRequestSearchProduct,
            this::onSearchProductSuccess
        )
        // Route filters are held here and merged into each search request until one succeeds.
        pendingQuery = searchRoute.filters
        // Runs in its own coroutine so that init does not suspend while events are collected.
        viewModelScope.launch {
            subscribeOnEvents()
        }

        // The query is set before the first load because onRequestSearchProduct reads it from
        // state.value, not from the route.
        updateState { it.copy(query = searchRoute.query) }
        loadSearchGoods()
        // Favourite-state updates are applied against the current productPairs and passed to
        // paginationSource.onItemsLoaded, so the paginator's items stay in step with the grid.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            listProvider = { state.value.productPairs },
            onUpdate = paginationSource::onItemsLoaded,
        )
    }

    override fun onCleared() {
        // Releases the beggar service's timer and resources when the ViewModel is cleared.
        beggarService.onDestroy()
    }

    // Gives the path that produced the current horizontal list. It is sent as placeType when
    // opening a product card and as referrer in media analytics. Unknown yields an empty string.
    internal fun getRequestUrl(): String {
        return when (state.value.horizontalListType) {

            HorizontalSearchListTypeEnum.Unknown -> ""
            HorizontalSearchListTypeEnum.MonthlyRating -> "/api/MonthlyRating/MonthlyGoods"
            HorizontalSearchListTypeEnum.Analog -> "/Search/GetAnalogsForGood"
            HorizontalSearchListTypeEnum.UserRecommendation -> "/UserRecommendation/ByUser"
        }
    }

    private suspend fun loadMonthlyRating() {
        // Fixed request: the first page of 10 items, sorted "Desc", with category catalog type and
        // buy rating. A failure becomes null through getOrNull.
        val response = searchRepository.loadMonthlyRating(
            page = 0,
            pageSize = 10,
            sort = "Desc",
            catalogType = CatalogTypeEnum.Category,
            goodRatingType = GoodRatingTypeEnum.Buy,
            url = null,
        ).getOrNull()

        // The type is set to MonthlyRating even when the request failed, in which case the list is
        // empty.
        updateState { currentState ->
            val goods = response?.result?.map { it.toShortProductModel() }.orEmpty()
            currentState.copy(
                horizontalListGoods = goods,
                horizontalListType = HorizontalSearchListTypeEnum.MonthlyRating)
        }
    }

    // Each call launches a new coroutine. Which page comes next is decided by paginationSource,
    // not here.
    private fun loadSearchGoods() {
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
    }

    // Dispatches UI events. Cart, favourite and subscription actions run in their own coroutines,
    // while navigation and filter changes run synchronously on the caller's thread.
    override fun onEvent(event: SearchScreenEvent) {
        when (event) {
            is SearchScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch { addToCart(product) }
            }

            is SearchScreenEvent.AddToCartHorizontalClick -> {
                val product = event.product
                viewModelScope.launch { addToCartProductFromHorizontalList(product) }
            }

            is SearchScreenEvent.OnAdvInfoClick -> {
                val advInfo = event.advInfo
                CommonNavigator.navigate(
                    Route.AdvInfo(advInfo.advertiser.orEmpty(), advInfo.token.orEmpty(), null)
                )
            }

            is SearchScreenEvent.OnBrandClick -> {
                val brand = event.brand
                CommonNavigator.navigate(
                    Route.BrandInfoGoods(
                        brandUrl = brand.url,
                        brandPageId = brand.brandPageId
                    )
                )
            }

            is SearchScreenEvent.OnAppliedFilterClick -> {
                val filter = event.appliedFilter
                // The filter model changes first and updateFilterState refreshes the chips before
                // reload, so the UI reflects the removal before new results arrive.
                filterModel = filtersDelegate.removeAppliedFilter(filterModel, filter)
                updateFilterState()
                reload()
            }

            is SearchScreenEvent.OnHorizontalMediaSelected -> {
                val horizontalMedia = event.media
                onHorizontalMediaSelected(horizontalMedia)
            }

            is SearchScreenEvent.OnMediaSelected -> {
                val media = event.media
                onMediaSelected(media)
            }

            is SearchScreenEvent.SubscribeHorizontalClick -> {
                val product = event.product
                viewModelScope.launch { subscribeProductFromHorizontalList(product) }
            }

            is SearchScreenEvent.UnsubscribeHorizontalClick -> {
                val product = event.product
                viewModelScope.launch { unsubscribeProductFromHorizontalList(product) }
            }

            SearchScreenEvent.OnStart -> {
                questionnaireCheckService.checkQuestionnaire("search", viewModelScope)
            }

            SearchScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            SearchScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            SearchScreenEvent.LoadNextPage -> loadSearchGoods()
            SearchScreenEvent.OpenSearchHistory -> {
                val analyticsPage = searchRoute.analyticsPage
                CommonNavigator.navigate(
                    route = Route.SearchHistory(state.value.query, false, analyticsPage.path)
                )
            }

            SearchScreenEvent.GoToCart -> CommonNavigator.navigate(route = Route.Cart)

            SearchScreenEvent.OnResume -> {
                beggarService.onScreenTypeChanged(ScreenTypeEnum.Search)
            }

            is SearchScreenEvent.OnHorizontalProductClick -> {
                val product = event.product
                // The position is 1-based: the third item (index 2) gives 3. A product that is no
                // longer in the list gives 0.
                val position = state.value.horizontalListGoods.withIndex()
                    .find { it.value == product }
                    ?.index
                    ?.plus(1) ?: 0
                val requestUrl = getRequestUrl()
                openProductCard(product.id, position, product.indexType, requestUrl)
            }

            SearchScreenEvent.OpenFilterDialog -> {
                // Nothing is cached until a page-zero response has set attributes. The filter
                // screen then opens without a cached attribute list.
                attributes?.let { list ->
                    filtersRepository.saveInCacheAttributesList(list.map {
                        it.toAttributeModel()
                    })
                }
                CommonNavigator.navigate(
                    route = Route.ProductFilters(
                        openingSourceKey = this@SearchGoodsViewModel.toString(),
                        profitParam = filterModel.isProfitFilterSelected,
                        priceParam = filterModel.isPriceFilterSelected,
                        cutPriceParam = filterModel.isCutPriceFilterSelected,
                    )
                )
            }

            SearchScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    route = Route.ProductSort(
                        sortType = state.value.currentSort,
                        openingSourceKey = this@SearchGoodsViewModel.toString()
                    )
                )
            }

            SearchScreenEvent.OnPause -> beggarService.cancelTimer()
            is SearchScreenEvent.OnProductClick -> {
                val product = event.product
                val position = state.value.productPairs.getElementIndex(product)
                openProductCard(product.id, position, product.indexType)
            }

            is SearchScreenEvent.SelectHorizontalProductClick -> {
                val product = event.product
                val position = state.value.horizontalListGoods.withIndex()
                    .find { it.value == product }
                    ?.index
                    ?.plus(1) ?: 0
                val requestUrl = getRequestUrl()
                openProductCard(product.id, position, product.indexType, requestUrl)
            }

            is SearchScreenEvent.SelectProductClick -> {
                val product = event.product
                val position = state.value.productPairs.getElementIndex(product)
                openProductCard(product.id, position, product.indexType)
            }

            is SearchScreenEvent.SubscribeClick -> {
                val product = event.product
                viewModelScope.launch { subscribeClick(product) }
            }

            is SearchScreenEvent.ToggleFavoriteClick -> {
                val favorite = event.favorite
                val product = event.product
                // The event's favorite flag is the target state: true adds the product and false
                // removes it.
                if (favorite) {
                    viewModelScope.launch { addToFavorites(product) }
                } else {
                    viewModelScope.launch { deleteFromFavorites(product) }
                }
            }

            is SearchScreenEvent.UnsubscribeClick -> {
                val product = event.product
                viewModelScope.launch { unsubscribeClick(product) }
            }

            SearchScreenEvent.ClearFiltersClick -> {
                // Clearing is followed by the same chip refresh and page-zero reload as removing a
                // single filter.
                filterModel = filtersDelegate.clearAttributes(filterModel)
                updateFilterState()
                reload()
            }

            SearchScreenEvent.OpenCartClick -> CommonNavigator.navigate(route = Route.Cart)
        }
    }

    // Called by paginationSource with the page index. It performs one search request of 30 items
    // and, as side effects, updates filters, brands, banners, the horizontal list and analytics
    // before returning the page.
    private suspend fun onRequestSearchProduct(page: Int): PagingResult<MainProductModel> {
        var filterString = filterModel.appliedFilters.toFilterString()
        // filters passed with the route are applied until a request succeeds
        pendingQuery?.let { s ->
            filterString = if (filterString.isNotEmpty()) "$s,$filterString" else s
        }
        val result = searchRepository.getSearchByPhrase(
            query = state.value.query,
            page = page,
            pageSize = 30,
            attributes = filterString,
            sortName = state.value.currentSort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = filterModel.isCutPriceFilterSelected,
        )
        // Dropped only once a request succeeds, so after a failed first request the next one
        // still carries the route's filters.
        if (result.isSuccess) pendingQuery = null

        if (result.isFailure) {
            // On failure this event is tracked with null product ids. If the page was zero, the
            // page-zero block below tracks it again with an empty id list.
            Analytics.track(
                event = SearchedAppsFlyer(query = state.value.query, productIds = null)
            )
        }

        val response = result.getOrNull()

        // Only page zero resets attributes, the filter model and brands. Later pages keep whatever
        // the first page set. On failure response is null, so the attributes are cleared and the
        // brands become empty.
        if (page == 0) {
            attributes = response?.attributes
            filterModel = filterModel.withAppliedFilters(response?.attributes.mapAttributes())
            updateFilterState()
            updateState { state ->
                val brands = response?.getBrands().orEmpty()
                state.copy(brands = brands, suggestion = response?.suggestion)
            }
        }

        // These checks use the page number reported in the response. Page zero gets the main
        // banners and every later page gets the additional ones. A null response triggers neither.
        if (response?.page == 0) {
            viewModelScope.launch {
                loadBanners(response)
            }
        }
        if (response != null && response.page != 0) {
            viewModelScope.launch {
                loadAdditionalBanners(response)
            }
        }

        if (response?.page == 0) {
            // An empty first page clears the through banners instead of keeping those from an
            // earlier query.
            if (response.result.isEmpty()) {
                updateState {
                    it.copy(throughBanners = emptyList())
                }
            } else {
                viewModelScope.launch {
                    loadThroughBanners()
                }
            }
        }

        // The horizontal list depends on the total count: exactly one hit shows its analog goods,
        // zero hits falls back to recommendations, and any other count or a null response clears
        // it.
        when (response?.totalCount) {
            1 -> {
                val analogList = response.analogGoods?.map { it.toShortProductModel() }.orEmpty()
                updateState {
                    it.copy(
                        horizontalListGoods = analogList,
                        horizontalListType = HorizontalSearchListTypeEnum.Analog
                    )
                }
            }
            0 -> {
                viewModelScope.launch {
                    loadRecommendation()
                }
            }
            else -> {
                updateState {
                    it.copy(
                        horizontalListGoods = emptyList(),
                        horizontalListType = HorizontalSearchListTypeEnum.Unknown
                    )
                }
            }
        }

        if (response != null) {
            // Covers both the zero and the single-result cases, running alongside the
            // horizontal-list handling above.
            if (response.totalCount <= 1) {
                viewModelScope.launch {
                    checkSingleResult(response)
                }
            }
        }

        if (page == 0) {
            // Products without an id are dropped from the tracked list.
            val ids = response?.result.orEmpty().mapNotNull { it.id }
            Analytics.track(
                event = SearchedAppsFlyer(query = state.value.query, productIds = ids)
            )
        }

        // pageCount is integer division, so totalCount 65 gives 2. A failed request returns an
        // empty page with totalCount 0.
        return PagingResult(
            totalCount = response?.totalCount ?: 0,
            items = response?.result?.map { it.toMainProductModel() }.orEmpty(),
            pageCount = (response?.totalCount ?: 0) / 30
        )
    }

    // Order matters: the paginator is reset before loading so the next load starts from page zero,
    // and scrollToTop asks the UI to jump back to the start of the new list.
    internal fun reload() {
        paginationSource.reset()
        updateState { it.copy(scrollToTop = true) }
        loadSearchGoods()
    }

    // Recomputes both the chip list and the badge count from the current filterModel. Call it
    // after every filterModel change.
    internal fun updateFilterState() {
        updateState {
            it.copy(
                appliedFilters = filtersDelegate.getAppliedFilters(filterModel),
                filterCount = filterModel.countAppliedFilters()
            )
        }
    }

    private fun onSearchProductSuccess(result: PagingResult<MainProductModel>) {
        // The whole product list is replaced by the paginator's items, in the order the server
        // sorted them, and both loading flags are cleared.
        updateState {
            it.copy(
                isLoading = false,
                moreProductLoading = false,
                productPairs = result.items.chunked(2) { it[0] to (it.getOrNull(1) ?: it[0].copy(id = "")) },
                endReached = result.endReached,
                goodsCount = result.totalCount
            )
        }
    }

    // Through banners are cached per query. A cached list is shown at once and returns before any
    // network call.
    private fun loadThroughBanners() {
        viewModelScope.launch {
            val currentState = state.value
            // The key is built from state captured at launch, while the request below reads
            // state.value again.
            val cacheKey = "${currentState.query}_SearchThrough"

            cache[cacheKey]?.let { cachedList ->
                updateState { it.copy(throughBanners = cachedList) }
                return@launch
            }

            val banners = bannerRepository.getPosters(BannerTypeParam.SearchThrough, state.value.query)
            updateState { it.copy(throughBanners = banners) }
            cache[cacheKey] = banners
        }
    }

    private fun loadBanners(response: PagedListContainerResponse) {
        viewModelScope.launch {
            // A first page with results uses Search banners and an empty or null result uses
            // EmptySearch. The key includes the type, so both are cached separately for the same
            // query.
            val bannerType = if (response.result?.isNotEmpty() == true)
                BannerTypeParam.Search else BannerTypeParam.EmptySearch

            val cacheKey = "${state.value.query}_${bannerType.name}"

            cache[cacheKey]?.let { cachedList ->
                updateState { it.copy(banners = cachedList) }
                return@launch
            }

            val banners = bannerRepository.getPosters(bannerType, state.value.query)
            updateState { it.copy(banners = banners) }
            cache[cacheKey] = banners
        }
    }

    // Asks for the first page of 10 personal recommendations. A failed or empty answer falls
    // through to loadMonthlyRating in the same coroutine.
    private fun loadRecommendation() {
        viewModelScope.launch {
            val result = searchRepository.loadUserRecommendation(0, 10)
            val response = result.getOrNull()
            if (response != null && response.result.isNotEmpty()) {
                val productModels = response.result.map { it.toShortProductModel() }
                updateState { it.copy(
                    horizontalListGoods = productModels,
                    horizontalListType = HorizontalSearchListTypeEnum.UserRecommendation
                ) }
            } else {
                // No personal recommendations: show the monthly rating instead
                loadMonthlyRating()
            }
        }
    }

    // Sends media-shown analytics for the main grid with the SEARCH page and no referrer.
    private fun onMediaSelected(content: ProductMediaContent) {
        viewModelScope.launch {
            sendAdvMediaAnalyticsUseCase(
                ShowAdvMediaAnalyticsParams(
                    content,
                    AnalyticsInfoPages.SEARCH,
                )
            )
        }
    }

    private fun onHorizontalMediaSelected(content: ProductMediaContent) {
        viewModelScope.launch {
            // Unlike onMediaSelected, adds the current horizontal list's path as referrer. It is
            // read when the coroutine runs, not when the event arrives.
            val referrer = getRequestUrl()
            sendAdvMediaAnalyticsUseCase(
                ShowAdvMediaAnalyticsParams(
                    content,
                    AnalyticsInfoPages.SEARCH,
                    referrer = referrer,
                )
            )
        }
    }

    companion object {
        /**
         * Kept in the companion so it can be called without an instance. The main grid passes no
         * requestUrl, so placeType stays null and only horizontal-list products carry a path.
         */
        fun openProductCard(
            id: String,
            position: Int,
            indexType: String?,
            requestUrl: String? = null,
        ) {
            CommonNavigator.navigate(
                route = Route.ProductCard(
                    id = id,
                    pageType = AnalyticsInfoPages.SEARCH,
                    index = position,
                    placeType = requestUrl,
                    indexType = indexType,
                )
            )
        }
    }

}
