/*
 * Backs a screen of discounted products that is loaded page by page through a PaginationSource.
 * Each loaded page is grouped into pairs and written to the view state. Sort and filter screens
 * are opened with this instance's toString() as a tag, and their results return through EventBus;
 * a new sort or filter model resets paging and reloads. Cart, favorite and subscription actions
 * call use cases, and on success the updated pairs are handed to paginationSource.updateCash.
 * OnStart and OnStop start and cancel a questionnaire check.
 */
package ru.renrevia.presentation.viewmodels.discounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.toDomain
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountScreenAction
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountScreenEvent
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountViewState
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.domain.filters.countApplied
import ru.renrevia.domain.filters.toQueryString
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.launchWithErrorHandler
import ru.renrevia.utils.buildConfig.toggleFavoriteInPairs
import ru.renrevia.utils.buildConfig.toggleSubscriptionInPairs
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.findIn
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.toCartPairs
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The questionnaire check and the filter helpers (applyAppliedFilter, clearFilters,
 * buildFilterList) come from the two delegates, so this class only supplies the current
 * filterModel and applies what they return.
 */
class GoodsWithDiscountViewModel :
    BaseSharedViewModel<GoodsWithDiscountViewState, GoodsWithDiscountScreenAction, GoodsWithDiscountScreenEvent>(
        initialState = GoodsWithDiscountViewState()
    ),
    IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate(),
    IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Holds the questionnaire check started on OnStart. It is cancelled on OnStop and before each
     * relaunch, so no more than one check from this field runs at a time.
     */
    private var screenJob: Job? = null

    /**
     * Every dependency is resolved from the Kodein container when the view model is constructed,
     * so a missing binding fails at construction rather than at first use.
     */
    private val productRepository: IProductRepository = Inject.di().instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di().instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di().instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.di().instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di().instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di().instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.di().instance()
    private val productFiltersRepository: IProductFiltersRepository = Inject.di().instance()

    /**
     * Comes only from the response to page 0 and stays null until that response arrives. It is
     * pushed to the filters repository when the filter dialog opens.
     */
    private var attributes: List<AttributeResponse>? = null

    /**
     * Starts with kind = true and isEnabled = false. applyFilters replaces it as a whole. Its
     * fields feed both the product request and the filter route, so the two always see the same
     * model.
     */
    private var filterModel = ProductFilterModel(
        kind = true,
        isEnabled = false
    )

    /**
     * pageLoader mirrors the source's loading flag into isPageLoading. onRequest fetches one page,
     * and onLoadComplete turns the result into pairs in the state.
     */
    private val paginationSource = PaginationSource<MainProductModel>(
        pageLoader = { isPageLoading ->
            setState(
                state.value.copy(
                    isPageLoading = isPageLoading
                )
            )
        },

        onRequest = ::onRequestGoodsWithDiscount,

        onLoadComplete = ::onGoodsWithDiscountSuccess
    )

    init {
        // Starts the first page before the listeners below are set up.
        loadGoodsWithDiscount()

        // Gives launchWithErrorHandler a provider of the current productPairs. The block passes
        // the value it receives to updateCash as currentProducts.
        launchWithErrorHandler(
            viewModelScope,
            { state.value.productPairs }
        ) {
            paginationSource
                .updateCash(
                    currentProducts = it
                )
        }

        viewModelScope.launch {
            // Events are shared by every listener on the bus, so each branch acts only when the
            // event's tag equals this instance's toString(). That is the tag passed to the sort
            // and filter routes.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        if (event.tag == toString()) {
                            // currentSort must be stored before the reload because
                            // onRequestGoodsWithDiscount reads state.value.currentSort when it
                            // builds the request.
                            setState(
                                state.value.copy(
                                    isLoading = true,
                                    currentSort = event.sortType
                                )
                            )

                            reloadGoodsWithDiscount()
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        if (event.tag == toString()) {
                            // A filter model coming back from the filter screen goes through the
                            // same path as in-screen filter changes.
                            applyFilters(event.filters)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Fetches 30 products using the current filterModel and sort, and passes page as skip. If the
     * call fails, getOrNull yields null, so the result has totalCount 0 and no items rather than
     * throwing.
     */
    private suspend fun onRequestGoodsWithDiscount(
        page: Int
    ): PagingResult<MainProductModel> {
        val query = filterModel.filters.toQueryString()
        val sort = state.value.currentSort

        val response = productRepository.getProducts(
            skip = page,
            take = 30,
            sort = sort.name,
            onlyEnable = filterModel.onlyEnable,
            kind = filterModel.kind,
            filterId = filterModel.filterId,
            filterItemId = filterModel.filterItemId,
            filtersQuery = query
        ).getOrNull() as PagedListContainerResponse?

        if (page == 0) {
            // Attributes are taken only from the first page. A null response on page 0 therefore
            // sets them back to null.
            attributes = response?.attributes
        }

        // pageCount uses integer division: a totalCount of 95 gives 95 / 30 = 3, and a totalCount
        // of 0 gives 0.
        return PagingResult(
            totalCount = response?.totalCount ?: 0,
            items = response?.result?.map { it.toMainProductModel() } ?: emptyList(),
            pageCount = (response?.totalCount ?: 0) / 30
        )
    }

    /**
     * Turns the items into pairs with chunked(2). An odd count leaves the last pair with a null
     * second element: 5 items give 3 pairs, and the third is (item5, null). Both loading flags are
     * lowered here, which ends the full-screen load set by a reload or a sort change.
     */
    private fun onGoodsWithDiscountSuccess(result: PagingResult<MainProductModel>) {
        // Group the loaded products into pairs
        val pairs = result.items.chunked(2) { Pair(it[0], it.getOrNull(1)) }

        setState(
            state.value.copy(
                isPageLoading = false,
                isLoading = false,
                isLastPage = result.isLastPage,
                productPairs = pairs
            )
        )
    }

    /**
     * Used for the first page, for LoadNextPage, and after every reset. Each call launches its own
     * coroutine in viewModelScope.
     */
    private fun loadGoodsWithDiscount() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    private fun openProductCard(product: MainProductModel) {
        // The product's position in the current pairs is passed with the route as index.
        val currentIndex = findIn(state.value.productPairs, product)

        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.DISCOUNT_GOODS,
                index = currentIndex,
                indexType = product.indexType
            ),
            false
        )
    }

    /**
     * Single entry point for UI events; each branch either navigates or launches its own
     * coroutine.
     */
    fun onViewEvent(viewEvent: GoodsWithDiscountScreenEvent) {
        when (viewEvent) {
            is GoodsWithDiscountScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is GoodsWithDiscountScreenEvent.OpenSortDialog -> {
                // The tag lets the sort result come back to this instance through the EventBus
                // collector in init.
                CommonNavigator.navigate(Route.ProductSort(
                    currentSortType = state.value.currentSort,
                    tag = toString()
                ), false)
            }

            is GoodsWithDiscountScreenEvent.LoadNextPage -> {
                loadGoodsWithDiscount()
            }

            is GoodsWithDiscountScreenEvent.OpenFilterDialog -> {
                // Attributes from the first page are saved to the filters repository before
                // navigating; if no first page has arrived yet, nothing is saved. The route then
                // carries the current filterModel fields.
                attributes?.let {
                    productFiltersRepository
                        .saveAttributes(it.map { it.toDomain() })
                }

                CommonNavigator.navigate(
                    Route.ProductFilters(
                        tag = toString(),
                        isEnabled = filterModel.isEnabled,
                        kind = filterModel.kind,
                        onlyEnable = filterModel.onlyEnable,
                        filterId = filterModel.filterId,
                        filterItemId = filterModel.filterItemId
                    ),
                    false
                )
            }

            is GoodsWithDiscountScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart, false)
            }

            is GoodsWithDiscountScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // The index is taken from the pairs before the call is made, because the list
                    // can change while the use case is suspended.
                    val currentIndex = findIn(state.value.productPairs, viewEvent.product)

                    val response = addToCartUseCase(
                        params = AddProductToCartParams(
                            product = viewEvent.product
                                .toAddToCartProductInfo(),

                            index = currentIndex,
                            page = AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                    )

                    // Only on success is the cart response mapped onto the current pairs with
                    // toCartPairs and passed to updateCash; a failure leaves the list unchanged.
                    if (response.isSuccess) {
                        paginationSource
                            .updateCash(
                                currentProducts = response
                                    .getOrThrow()
                                    .toCartPairs(
                                        pairs = state.value.productPairs
                                    )
                            )
                    }
                }
            }

            is GoodsWithDiscountScreenEvent.OnProductClick -> {
                openProductCard(
                    product = viewEvent.product
                )
            }

            is GoodsWithDiscountScreenEvent.SelectProductClick -> {
                // Selecting a product opens its card exactly as a plain click does.
                openProductCard(
                    product = viewEvent.product
                )
            }

            is GoodsWithDiscountScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val currentIndex = findIn(state.value.productPairs, viewEvent.product)

                    val response = subscribeUseCase(
                        params = SubscribeProductParams(
                            position = currentIndex,
                            productId = viewEvent.product.id,
                            source = AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                    )

                    // The Boolean returned by the use case is passed unchanged to
                    // toggleSubscriptionInPairs for the clicked product id.
                    if (response.isSuccess) {
                        paginationSource
                            .updateCash(
                                currentProducts = response
                                    .getOrThrow()
                                    .toggleSubscriptionInPairs(
                                        targetId = viewEvent.product.id,
                                        pairs = state.value.productPairs
                                    )
                            )
                    }
                }
            }

            is GoodsWithDiscountScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val currentIndex = findIn(state.value.productPairs, viewEvent.product)

                    val response = unsubscribeUseCase(
                        params = UnsubscribeProductParams(
                            position = currentIndex,
                            productId = viewEvent.product.id,
                            source = AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                    )

                    // Unlike the subscribe branch, the Boolean is inverted with not() before
                    // toggleSubscriptionInPairs, so a successful true result is passed on as
                    // false.
                    if (response.isSuccess) {
                        paginationSource
                            .updateCash(
                                currentProducts = response
                                    .getOrThrow()
                                    .not()
                                    .toggleSubscriptionInPairs(
                                        targetId = viewEvent.product.id,
                                        pairs = state.value.productPairs
                                    )
                            )
                    }
                }
            }

            is GoodsWithDiscountScreenEvent.ToggleFavoriteClick -> {
                // isToggleEnabled picks the operation: true adds the product to favorites, false
                // removes it. Both pass the product's itemsCount and its position in the pairs.
                if (viewEvent.isToggleEnabled) {
                    viewModelScope.launch {
                        val currentIndex = findIn(state.value.productPairs, viewEvent.product)

                        val response = addToFavoritesUseCase(
                            params = AddProductToFavoriteParams(
                                productId = viewEvent.product.id,
                                itemCount = viewEvent.product.itemsCount,
                                position = currentIndex,
                                place = null,
                                source = AnalyticsInfoPages.DISCOUNT_GOODS
                            )
                        )

                        // The add result is passed unchanged to toggleFavoriteInPairs.
                        if (response.isSuccess) {
                            paginationSource
                                .updateCash(
                                    currentProducts = response
                                        .getOrThrow()
                                        .toggleFavoriteInPairs(
                                            targetId = viewEvent.product.id,
                                            pairs = state.value.productPairs
                                        )
                                )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val currentIndex = findIn(state.value.productPairs, viewEvent.product)

                        val response = deleteFromFavoritesUseCase(
                            params = DeleteProductFromFavoriteParams(
                                productId = viewEvent.product.id,
                                itemCount = viewEvent.product.itemsCount,
                                position = currentIndex,
                                place = null,
                                source = AnalyticsInfoPages.DISCOUNT_GOODS
                            )
                        )

                        // As with unsubscribing, the delete result is inverted with not() before
                        // toggleFavoriteInPairs.
                        if (response.isSuccess) {
                            paginationSource
                                .updateCash(
                                    currentProducts = response
                                        .getOrThrow()
                                        .not()
                                        .toggleFavoriteInPairs(
                                            targetId = viewEvent.product.id,
                                            pairs = state.value.productPairs
                                        )
                                )
                        }
                    }
                }
            }

            is GoodsWithDiscountScreenEvent.OnStart -> {
                // Cancelling first keeps repeated OnStart events from stacking questionnaire
                // checks.
                screenJob?.cancel()
                screenJob = viewModelScope.launch {
                    checkActiveQuestionnaire(
                        pageType = "discount"
                    )
                }
            }

            is GoodsWithDiscountScreenEvent.OnStop -> {
                // Stops a running check when the screen stops; screenJob keeps the cancelled job
                // until the next OnStart.
                screenJob?.cancel()
            }

            is GoodsWithDiscountScreenEvent.OnMediaSelected -> {
                // The analytics call is launched and its Result is ignored, so a failure has no
                // effect on the screen.
                viewModelScope.launch {
                    showAdvMediaAnalyticsUseCase(
                        params = ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                    )
                }
            }

            is GoodsWithDiscountScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token in advInfo is replaced by an empty string before
                // navigating.
                CommonNavigator
                    .navigate(
                        Route.AdvInfo(
                            advertiser = viewEvent.advInfo.advertiser.orEmpty(),
                            token = viewEvent.advInfo.token.orEmpty(),
                            title = null
                        ),
                        false
                    )
            }

            is GoodsWithDiscountScreenEvent.OnAppliedFilterClick -> {
                // The delegate builds a new model from the current one and the clicked applied
                // filter. applyFilters then stores it and reloads.
                applyFilters(
                    filterModel = applyAppliedFilter(
                        model = filterModel,
                        filter = viewEvent.model
                    )
                )
            }

            is GoodsWithDiscountScreenEvent.ClearFiltersClick -> {
                // The delegate derives a cleared model from the current one, which then goes
                // through the same store-and-reload path.
                applyFilters(
                    filterModel = clearFilters(
                        model = filterModel
                    )
                )
            }
        }
    }

    /**
     * The parameter shadows the property, so this.filterModel is needed. It is assigned before the
     * reload because onRequestGoodsWithDiscount reads the property, not the state.
     */
    private fun applyFilters(filterModel: ProductFilterModel) {
        this.filterModel = filterModel

        // The filter count and the list of applied filters are both derived from the new model, so
        // they stay in step with the request that follows.
        setState(
            state.value.copy(
                currentFiltersAmount = filterModel.countApplied(),
                appliedFilters = buildFilterList(model = filterModel)
            )
        )

        reloadGoodsWithDiscount()
    }

    /**
     * Order matters: the source is reset first, then isLoading is raised, then the next page is
     * requested. onGoodsWithDiscountSuccess lowers isLoading once that page arrives.
     */
    private fun reloadGoodsWithDiscount() {
        paginationSource.reset()

        setState(
            state.value.copy(
                isLoading = true
            )
        )

        loadGoodsWithDiscount()
    }

}
