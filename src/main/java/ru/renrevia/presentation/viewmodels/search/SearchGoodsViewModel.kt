/*
 * Drives a product search results screen. The query, price bounds and an initial filter string
 * come from the navigation route. Result pages are loaded through a PaginationSource whose page
 * requests go to onRequestSearchProduct. Each request combines the current query, sort type and
 * filterModel. The first page also refreshes attributes, related products, banners and the
 * horizontal list, which shows analogs, recommendations or nothing depending on the total count.
 * UI events become navigation, cart, favorite and subscription calls. Filter changes replace
 * filterModel and restart paging, and all screen state is replaced through setState copies of the
 * current state.
 */
package ru.renrevia.presentation.viewmodels.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.data.core.converter.toProductsFiles
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.attributes.toDomain
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.domain.filters.buildOtherFiltersStr
import ru.renrevia.feature.filters.domain.model.countAppliedFilters
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.search.searchresult.HorizontalSearchListTypeEnum
import ru.renrevia.domain.search.searchresult.SearchScreenAction
import ru.renrevia.domain.search.searchresult.SearchScreenEvent
import ru.renrevia.feature.search.domain.model.SearchViewState
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.buildConfig.onResumeAction
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.positionOf
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Interface members of the questionnaire and filters delegates are forwarded to new delegate
 * instances, so each view model gets its own pair.
 */
class SearchGoodsViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<SearchViewState, SearchScreenAction, SearchScreenEvent>(
    initialState = SearchViewState()
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate(), IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Dependencies are resolved from the Inject container when the view model is built. Several
     * fields ask for the same UseCase type, so whether they are distinct objects is up to the
     * container.
     */
    private val searchRepository: ISearchRepository = Inject.instance<ISearchRepository>()

    private val bannerRepository: IBannerRepository = Inject.instance()

    private val searchUseCase = Inject.instance<UseCase>()

    private val screenTrackingService: IGenderBirthdayBeggarService = Inject.instance()

    private val analogsUseCase: UseCase = Inject.instance()

    private val favoritesUseCase: UseCase = Inject.instance()

    private val subscriptionUseCase: UseCase = Inject.instance()

    private val cartUseCase: UseCase = Inject.instance()

    private val filtersRepository: IProductFiltersRepository = Inject.instance()

    private val monthlyRatingUseCase: UseCase = Inject.instance()

    /**
     * Holds the coroutine started on OnStart so that OnStop, or a later OnStart, can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * The first lambda mirrors the paginator's loading flag into state.isLoading. Page fetches go
     * to onRequestSearchProduct, and each resulting PagingResult is handed to
     * onSearchProductSuccess.
     */
    private val paginator = PaginationSource(
        { setState(state.copy(isLoading = it)) },
        ::onRequestSearchProduct,
        ::onSearchProductSuccess
    )

    private val debounceMillis = 200L

    private var isLoading = false

    /**
     * Route arguments decoded from the SavedStateHandle. They supply the initial query, the price
     * values for filterModel, extraQuery and the analytics page used by search history.
     */
    private val searchRoute = savedStateHandle.toRoute<Route.Search>()

    private val cache = hashMapOf<String, Any>()

    /**
     * Filled from a first-page response and pushed to the filters repository when the filter
     * screen opens. It stays null until a first page has returned, and a failed first page resets
     * it to null.
     */
    private var attributes: List<AttributeResponse>? = null

    /**
     * Seeded from the route's withPrice and withProfit values. Later it is only replaced as a
     * whole by applyFilters, never mutated in place.
     */
    private var filterModel = ProductFilterModel(
        filterMinKop = searchRoute.withPrice,
        filterMaxKop = searchRoute.withProfit
    )

    /**
     * Filter string from the route. It is prepended to every request's filter string until one
     * request succeeds, and after that it is null.
     */
    internal var extraQuery: String? = searchRoute.filters

    /**
     * Order matters: the route query must be in state before loadSearchGoods runs, because
     * onRequestSearchProduct reads state.query for the request.
     */
    init {
        viewModelScope.launch { subscribeOnEvents() }

        setState(
            state.copy(
                query = searchRoute.query,
            )
        )

        loadSearchGoods()

        viewModelScope.onResumeAction(
            { state.products },
            paginator::updateCash
        )
    }

    /**
     * Lifecycle end is forwarded to the tracking service, which also receives the OnPause and
     * OnResume events below.
     */
    override fun onDestroy() {
        screenTrackingService.onDestroy()
    }

    /**
     * Each read returns the latest view state, so copies made inside coroutines build on whatever
     * was set last rather than on a stale snapshot.
     */
    private val state: SearchViewState
        get() = _viewState.value

    /**
     * Reported as horizontalListName when a product is opened from the horizontal list. Unknown
     * maps to an empty path, and every type not listed falls back to the user recommendation path.
     */
    private val endpointUrl: String
        get() = when (state.horizontalListType) {
            HorizontalSearchListTypeEnum.MonthlyRating -> "/api/MonthlyRating/MonthlyGoods"
            HorizontalSearchListTypeEnum.Analog -> "/Search/GetAnalogsForGood"
            HorizontalSearchListTypeEnum.Unknown -> ""
            else -> "/UserRecommendation/ByUser"
        }

    /**
     * Each call launches its own coroutine, so any guarding against overlapping page loads rests
     * with PaginationSource.
     */
    private fun loadSearchGoods() {
        viewModelScope.launch {
            paginator.loadNextPage()
        }
    }

    fun handleEvent(viewEvent: SearchScreenEvent) {
        when (viewEvent) {
            SearchScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            // The current sort type and this view model's toString() are passed to the sort route;
            // the filter route below also receives toString().
            SearchScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    Route.ProductSort(
                        this.state.sortType,
                        toString()
                    ),
                    false
                )
            }

            SearchScreenEvent.LoadNextPage -> {
                loadSearchGoods()
            }

            SearchScreenEvent.OpenFilterDialog -> {
                // Attributes from the last first page are pushed before navigating. If no first
                // page has arrived yet, nothing is pushed and the repository keeps what it held.
                attributes?.let { nonNullAttributes ->
                    filtersRepository.setAttributes(nonNullAttributes.map { it.toDomain() })
                }
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        toString(),
                        minRub = filterModel.minRub,
                        filterMinKop = filterModel.filterMinKop,
                        sale = filterModel.sale
                    ),
                    false
                )
            }

            SearchScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart, false)
            is SearchScreenEvent.AddToCartClick -> viewModelScope.launch {
                addToCart(viewEvent.product)
            }

            is SearchScreenEvent.OnProductClick -> {
                val product = viewEvent.product
                // The card position comes from positionOf over the main product list. No
                // horizontal list name is passed, unlike openHorizontalProduct; SelectProductClick
                // below behaves identically.
                val progressId =
                    state.products.positionOf(product)
                openProductCard(product.id, progressId, product.indexType, null)
            }

            is SearchScreenEvent.SelectProductClick -> {
                val product = viewEvent.product
                val progressId =
                    state.products.positionOf(product)
                openProductCard(product.id, progressId, product.indexType, null)
            }

            is SearchScreenEvent.SubscribeClick ->
                viewModelScope.launch {
                    subscribeClick(viewEvent.product)
                }

            is SearchScreenEvent.ToggleFavoriteClick ->
                if (viewEvent.isFavorite) {
                    viewModelScope.launch {
                        addToFavorites(viewEvent.product)
                    }
                } else {
                    viewModelScope.launch {
                        deleteFromFavorites(
                            viewEvent.product
                        )
                    }
                }

            is SearchScreenEvent.UnsubscribeClick ->
                viewModelScope.launch {
                    unsubscribeClick(viewEvent.product)
                }

            SearchScreenEvent.OnPause -> {
                screenTrackingService.onPause()
            }

            SearchScreenEvent.OnResume -> {
                screenTrackingService.onResume(ScreenTypeEnum.Search)
            }

            // The current query and a page name derived from the route's analytics page are passed
            // on to the history screen.
            SearchScreenEvent.OpenSearchHistory ->
                CommonNavigator.navigate(
                    Route.SearchHistory(
                        state.query,
                        false,
                        AnalyticsInfoFactory.pageName(searchRoute.analyticsPage)
                    ),
                    false
                )

            // Clearing goes through applyFilters, so counts, chips and paging are reset exactly as
            // for any other filter change.
            SearchScreenEvent.ClearFiltersClick -> {
                applyFilters(
                    clearFilters(filterModel)
                )
            }

            is SearchScreenEvent.OnHorizontalProductClick ->
                openHorizontalProduct(viewEvent.product)

            is SearchScreenEvent.SelectHorizontalProductClick ->
                openHorizontalProduct(viewEvent.product)

            is SearchScreenEvent.AddToCartHorizontalClick ->
                viewModelScope.launch {
                    addToCartProductFromHorizontalList(viewEvent.product)
                }

            is SearchScreenEvent.SubscribeHorizontalClick ->
                viewModelScope.launch {
                    subscribeProductFromHorizontalList(viewEvent.product)
                }

            is SearchScreenEvent.UnsubscribeHorizontalClick ->
                viewModelScope.launch {
                    unsubscribeProductFromHorizontalList(viewEvent.product)
                }

            SearchScreenEvent.GoToCart -> CommonNavigator.navigate(Route.Cart, false)
            // Cancelling first ensures repeated OnStart events leave at most one onStart coroutine
            // running.
            SearchScreenEvent.OnStart -> {
                this.searchJob?.cancel()
                searchJob = viewModelScope.launch { onStart() }
            }

            SearchScreenEvent.OnStop -> this.searchJob?.cancel()
            is SearchScreenEvent.OnMediaSelected -> viewModelScope.launch {
                onMediaSelected(viewEvent.media)
            }

            is SearchScreenEvent.OnAdvInfoClick -> {
                val advInfo = viewEvent.advInfo
                // A missing advertiser or token is sent as an empty string, so navigation never
                // receives null.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advInfo.advertiser.orEmpty(),
                        advInfo.token.orEmpty()
                    ),
                    false
                )
            }

            is SearchScreenEvent.OnHorizontalMediaSelected -> viewModelScope.launch {
                onHorizontalMediaSelected(viewEvent.media)
            }

            is SearchScreenEvent.OnAppliedFilterClick -> {
                // Removing one applied chip yields a new model that is applied like a full filter
                // change, restarting paging.
                applyFilters(removeAppliedFilter(filterModel, viewEvent.appliedFilter))
            }

            is SearchScreenEvent.OnBrandClick -> {
                val brand = viewEvent.brand
                CommonNavigator.navigate(
                    Route.BrandInfoGoods(
                        brandPageUrl = brand.url,
                        brandPageId = brand.brandPageId,
                    ),
                    false
                )
            }
        }
    }

    /**
     * filterModel must be assigned before resetAndReload, because the next page request reads it.
     * The applied count is also computed from the newly assigned model.
     */
    private fun applyFilters(model: ProductFilterModel) {
        filterModel = model
        val filters = getAppliedFilters(model)
        setState(state.copy(appliedFiltersCount = countAppliedFilters(filterModel), appliedFilters = filters))
        resetAndReload()
    }

    /**
     * Resetting the paginator first makes the following loadNextPage start over from the first
     * page with the new parameters instead of appending to old results.
     */
    private fun resetAndReload() {
        paginator.reset()
        setState(state.copy(isStartLoading = true))
        loadSearchGoods()
    }

    private fun openHorizontalProduct(product: ShortProductModel) {
        val products = state.horizontalProducts
        // Matching is by equality. The position is one-based: the third item gives 3, and a
        // product not in the list gives 0.
        val indexedProduct = products.withIndex().firstOrNull { it.value is ShortProductModel && it.value == product }
        val position = indexedProduct?.let { it.index + 1 } ?: 0
        openProductCard(product.id, position, product.indexType, endpointUrl)
    }

    private fun openProductCard(
        productId: String,
        position: Int,
        indexType: String,
        horizontalListName: String?
    ) {
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = productId,
                analyticsPage = AnalyticsInfoPages.SEARCH,
                position = position,
                horizontalListName = horizontalListName,
                indexType = indexType
            ),
            false
        )
    }

    private suspend fun onRequestSearchProduct(page: Int): PagingResult<MainProductModel> {
        // Combines selected filters with extraQuery. With extraQuery "a" and built string "b" the
        // request sends "a,b"; with an empty built string it sends just "a".
        var filterExtra = buildOtherFiltersStr(filterModel.selectedFilters)
        // Filters passed with the route are sent until a request succeeds
        val currentExtraQuery = extraQuery
        if (currentExtraQuery != null) {
            filterExtra = if (filterExtra.isEmpty()) currentExtraQuery else "$currentExtraQuery,$filterExtra"
        }

        // Page size is fixed at 30, the same divisor used for lastIndex in the returned
        // PagingResult.
        val result = searchRepository.searchProducts(
            query = state.query,
            page = page,
            pageSize = 30,
            otherFiltersStr = filterExtra,
            sortType = state.sortType.name,
            searchByAttributes = filterModel.filterMinKop,
            priceMin = filterModel.minRub,
            priceMax = filterModel.filterMaxKop,
            sale = filterModel.sale,
        )
        // Dropped only once a request succeeds, so after a failed first request the next one
        // still carries the route's filters.
        if (result.isSuccess) extraQuery = null

        if (result.isFailure) {
            Analytics.sendEvent(EVENT_TYPE.APPS_FLYER_SEARCH, mapOf("af_search_string" to state.query))
        }

        // Null when the request failed. Every later branch treats that as an empty result rather
        // than aborting.
        val response = result.getOrNull()

        // Runs for the first page even on failure, so a failed first request clears torgs to null,
        // relatedProducts to an empty list and attributes to null.
        if (page == 0) {
            attributes = response?.attributes
            setState(
                state.copy(
                    torgs = response?.torgs,
                    relatedProducts = response?.toProductsFiles() ?: listOf(),
                )
            )
        }

        // These banner branches key off response.page, not the page argument. Banner loads run as
        // separate coroutines, so the page result returns without waiting for them.
        if (response != null && response.page == 0) {
            viewModelScope.launch { loadBanners(response) }
        }

        if (response != null && response.page != 0) {
            viewModelScope.launch { loadAdditionalBanners(response) }
        }

        // An empty first page clears throughBanners at once; otherwise they are loaded
        // asynchronously.
        if (response != null && response.page == 0) {
            if (response.products.isEmpty()) {
                setState(state.copy(throughBanners = listOf()))
            } else {
                viewModelScope.launch { loadThroughBanners() }
            }
        }

        // The horizontal list depends on how many products were found
        when (response?.totalCount) {
            // Worked cases: totalCount 1 shows the response's analogs with type Analog; 0 starts
            // an asynchronous recommendation load; 5, or a null response from a failure, clears
            // the list and sets Unknown.
            1 -> setState(
                state.copy(
                    horizontalProducts = response?.analogs?.map { it.toShortProductModel() }.orEmpty(),
                    horizontalListType = HorizontalSearchListTypeEnum.Analog
                )
            )

            0 -> viewModelScope.launch { loadRecommendation() }
            else -> setState(
                state.copy(
                    horizontalProducts = listOf(),
                    horizontalListType = HorizontalSearchListTypeEnum.Unknown
                )
            )
        }

        // Counts of 0 or 1 trigger the single-result check, while a failed request with no
        // response skips it.
        if (response != null && response.totalCount <= 1) {
            viewModelScope.launch { checkSingleResult(response) }
        }

        // First-page analytics report the query and the ids of the returned products. After a
        // failure the id list is empty.
        if (page == 0) {
            val products = response?.products.orEmpty()
            Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_SEARCH, mapOf("query" to state.query))
            Analytics.sendEvent(
                EVENT_TYPE.APPS_FLYER_SEARCH,
                mapOf(
                    "af_search_string" to state.query,
                    "af_content_list" to products.map { it.id }
                )
            )
        }

        // lastIndex uses integer division: 65 results give 2, 30 give 1 and 0 gives 0. A failed
        // request returns total 0 with no data.
        return PagingResult(
            total = response?.totalCount ?: 0,
            data = response?.products?.map { it.toMainProductModel() }.orEmpty(),
            lastIndex = (response?.totalCount ?: 0) / 30,
        )
    }

    /**
     * Asks for ten category goods ranked by Buy in descending order. A failure yields an empty
     * list but still sets type MonthlyRating, which makes endpointUrl the monthly rating path.
     */
    private suspend fun loadMonthlyRating() {
        val response = searchRepository.getGoodsRating(
            count = 10,
            sortType = "Desc",
            catalogType = CatalogTypeEnum.Category,
            ratingType = GoodRatingTypeEnum.Buy,
            torgTypeIdString = null,
        ).getOrNull()
        setState(
            state.copy(
                horizontalProducts = response?.products?.map { it.toShortProductModel() }.orEmpty(),
                horizontalListType = HorizontalSearchListTypeEnum.MonthlyRating
            )
        )
    }

    private fun subscribeOnEvents() {}

    private suspend fun addToFavorites(product: MainProductModel) {}

    private suspend fun deleteFromFavorites(product: MainProductModel) {}

    /**
     * Receives every PagingResult produced by the paginator, as wired in its constructor.
     */
    private fun onSearchProductSuccess(pagingResult: PagingResult<MainProductModel>) {}

    private suspend fun loadBanners(response: PagedListContainerResponse) {}

    private suspend fun loadAdditionalBanners(response: PagedListContainerResponse) {}

    private suspend fun loadThroughBanners() {}

    private suspend fun loadRecommendation() {}

    private suspend fun checkSingleResult(response: PagedListContainerResponse) {}

    private suspend fun subscribeClick(product: MainProductModel) {}

    private suspend fun unsubscribeClick(product: MainProductModel) {}

    private suspend fun onStart() {}

    private suspend fun onMediaSelected(media: ProductMediaContent) {}

    private suspend fun onHorizontalMediaSelected(media: ProductMediaContent) {}

    private suspend fun addToCartProductFromHorizontalList(product: ShortProductModel) {}

    private suspend fun subscribeProductFromHorizontalList(product: ShortProductModel) {}

    private suspend fun unsubscribeProductFromHorizontalList(product: ShortProductModel) {}

    private suspend fun addToCart(product: MainProductModel) {}
}
