/*
 * Shows a paged list of cut-price products and handles the screen's user actions. Pages come from
 * a PaginationSource whose request function asks the product repository using the current sort and
 * filter model, and whose success callback writes the items into the screen state with
 * out-of-stock items last. Favourite, subscription and cart actions call their use cases and, only
 * on success, pass a rebuilt list to the paginator's updateCash. Sort and filter changes arrive
 * through the global EventBus or through filter clicks, and every change ends in reload(), which
 * resets the paginator and fetches again. Attributes from the first page are kept so they can be
 * saved to the filters repository just before the filter dialog opens.
 */
package ru.renrevia.presentation.viewmodels.cutprice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.toDomain
import ru.renrevia.domain.cutprice.CutPriceScreenAction
import ru.renrevia.domain.cutprice.CutPriceScreenEvent
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenViewState
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.domain.filters.countActiveFilters
import ru.renrevia.domain.filters.getPromoParamEncoded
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
import ru.renrevia.utils.buildConfig.updateFavorites
import ru.renrevia.utils.buildConfig.updateSubscriptions
import ru.renrevia.utils.buildConfig.launchCartRecommendations
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.updateCartItems
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The two interfaces are implemented by delegation to objects created here, so each view model
 * instance gets its own questionnaire and filter delegate objects.
 */
class CutPriceViewModel :
    BaseSharedViewModel<CutPriceScreenViewState, CutPriceScreenAction, CutPriceScreenEvent>(
        CutPriceScreenViewState()
    ), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate(),
    IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Reads uiState.value on every access, so code running after a suspension sees the latest
     * state and not a copy taken when the coroutine started.
     */
    private val currentState: CutPriceScreenViewState get() = uiState.value

    private val productRepository: IProductRepository = Inject.di.instance()
    /**
     * Null until a page-0 response arrives; a failed page-0 request sets it back to null, and the
     * filter dialog then opens without saving attributes.
     */
    private var attributes: List<AttributeResponse>? = null
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> =
        Inject.di.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> =
        Inject.di.instance()
    private val productFiltersRepository: IProductFiltersRepository = Inject.di.instance()
    /**
     * Read by every page request, so it must be replaced before reload() for new filters to reach
     * the repository.
     */
    private var filterModel = ProductFilterModel()
    /**
     * The request function receives the page number to fetch and builds a PagingResult; onSuccess
     * receives that result.
     */
    private val paginationSource = PaginationSource<MainProductModel>(
        // mirrors the paginator's loading flag into the screen state
        onLoadUpdated = { isLoading -> updateState { it.copy(loading = isLoading) } },
        request = ::onRequestGoodsDopVits,
        onSuccess = ::onGoodsCutPriceSuccess,
    )

    /**
     * Holds only the questionnaire check started on OnStart, so OnStop can cancel it.
     */
    private var screenJob: Job? = null

    init {
        loadGoodsCutPrice()
        // The list is passed as a lambda, so the recommendations helper reads the current
        // productPairs each time rather than the empty list present during init.
        launchCartRecommendations(viewModelScope, { currentState.productPairs }, paginationSource::updateCash)

        viewModelScope.launch {
            // Runs for the life of viewModelScope; only events whose selector equals this
            // instance's toString() are handled, the same key passed to the sort and filter
            // routes, so changes made from dialogs opened for another screen are ignored.
            EventBus.events.collect { event ->
                if (event is GlobalEvent.ProductSortTypeChanged) {
                    if (event.selector == toString()) {
                        updateState {
                            it.copy(
                                currentSort = event.sort,
                                loading = true,
                            )
                        }
                        reload()
                    }
                } else if (event is GlobalEvent.UpdateCurrentProductFilters) {
                    if (event.selector == toString()) {
                        applyFilters(event.filters)
                    }
                }
            }
        }

        // Sent once per view model, not on each OnStart.
        Analytics.sendEvent(EVENT_TYPE.VIEW_PAGE, mapOf("page" to AnalyticsInfoPages.CUT_PRICE))
    }

    /**
     * A failed request is turned into null by getOrNull, giving an empty PagingResult with total 0
     * and pageCount 0, so no error reaches the screen.
     */
    private suspend fun onRequestGoodsDopVits(page: Int): PagingResult<MainProductModel> {
        val response = productRepository.getCutPriceProducts(
            page = page,
            limit = 30,
            sort = currentState.currentSort.name,
            startPrice = filterModel.priceParam,
            profit = filterModel.profitParam,
            cutPrice = filterModel.cutPriceParam,
            vitsAndPromo = filterModel.vitsAndPromo.getPromoParamEncoded()
        ).getOrNull()

        // Attributes are taken only from the first page, so later pages never replace them.
        if (page == 0) {
            attributes = response?.attributes
        }

        // The division rounds up, so a totalCount of 95 gives 4. The divisor must stay equal
        // to the limit above, or pages will be counted against the wrong size.
        val pageCount = ((response?.totalCount ?: 0) + 30 - 1) / 30

        return PagingResult(
            total = response?.totalCount ?: 0,
            items = response?.result?.map { it.toMainProductModel() } ?: listOf(),
            pageCount = pageCount
        )
    }

    /**
     * sortedWith is stable and false sorts before true, so in-stock items keep their order and
     * come first; for example counts 0, 5, 2 become 5, 2, 0.
     */
    private fun onGoodsCutPriceSuccess(result: PagingResult<MainProductModel>) {
        // products that are out of stock go last
        val productPairs = result.items.sortedWith(compareBy { it.itemsCount == 0 })

        updateState {
            it.copy(
                goodsCount = result.total,
                productPairs = productPairs,
                endReached = result.endReached,
            )
        }
    }

    /**
     * Each call launches a separate coroutine asking the paginator for its next page; no job is
     * kept, so nothing here cancels a load already running.
     */
    private fun loadGoodsCutPrice() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    private fun openProductCard(model: MainProductModel) {
        // The product's position in the current list is sent with the route.
        val selectedIndex = currentState.productPairs.indexOfProduct(model)
        CommonNavigator.navigate(
            Route.ProductCard(
                model.id,
                AnalyticsInfoPages.CUT_PRICE,
                null,
                null,
                selectedIndex,
                null,
                null,
                model.indexType,
            ),
        )
    }

    /**
     * Navigation events act at once; every network action runs in its own viewModelScope
     * coroutine.
     */
    fun onViewEvent(viewEvent: CutPriceScreenEvent) {
        when (viewEvent) {
            is CutPriceScreenEvent.OnProductClick -> openProductCard(viewEvent.product)
            is CutPriceScreenEvent.SelectProductClick -> openProductCard(viewEvent.product)
            is CutPriceScreenEvent.ToggleFavoriteClick -> {
                // The event's favorite flag chooses between the add and the delete use case.
                if (viewEvent.favorite) {
                    viewModelScope.launch {
                        // The index is taken inside the coroutine, from the list as it is when the
                        // coroutine runs.
                        val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                        val params = AddProductToFavoriteParams(
                            itemId = viewEvent.product.id,
                            price = viewEvent.product.itemsCount,
                            pageSource = AnalyticsInfoPages.CUT_PRICE,
                            index = index,
                        )
                        // Only success changes the list; on failure the use case result is dropped
                        // and the star keeps its old state.
                        addToFavoritesUseCase(params)
                            .onSuccess { result ->
                                val entries = updateFavorites(
                                    result,
                                    viewEvent.product.id,
                                    currentState.productPairs
                                )
                                paginationSource.updateCash(entries)
                            }
                    }
                } else {
                    viewModelScope.launch {
                        val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                        val params = DeleteProductFromFavoriteParams(
                            itemId = viewEvent.product.id,
                            price = viewEvent.product.itemsCount,
                            pageSource = AnalyticsInfoPages.CUT_PRICE,
                            index = index,
                        )
                        // The delete result is negated, so a successful delete (true) reaches
                        // updateFavorites as false, the reverse of the add branch where success
                        // passes true.
                        deleteFromFavoritesUseCase(params)
                            .onSuccess { result ->
                                val entries = updateFavorites(
                                    !result,
                                    viewEvent.product.id,
                                    currentState.productPairs
                                )
                                paginationSource.updateCash(entries)
                            }
                    }
                }
            }

            is CutPriceScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    // The list index goes into the pageNumber field of the subscription params.
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    val params = SubscribeProductParams(
                        pageNumber = index,
                        itemId = viewEvent.product.id,
                        pageSource = AnalyticsInfoPages.CUT_PRICE,
                    )
                    subscribeUseCase(params)
                        .onSuccess { result ->
                            val entries = updateSubscriptions(
                                result,
                                viewEvent.product.id,
                                currentState.productPairs
                            )
                            paginationSource.updateCash(entries)
                        }
                }
            }

            is CutPriceScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    val params = UnsubscribeProductParams(
                        pageNumber = index,
                        itemId = viewEvent.product.id,
                        pageSource = AnalyticsInfoPages.CUT_PRICE,
                    )
                    // As with favourites, !result turns a successful unsubscribe into false for
                    // updateSubscriptions.
                    unsubscribeUseCase(params)
                        .onSuccess { result ->
                            val entries = updateSubscriptions(
                                !result,
                                viewEvent.product.id,
                                currentState.productPairs
                            )
                            paginationSource.updateCash(entries)
                        }
                }
            }

            is CutPriceScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    val params = AddProductToCartParams(
                        product = viewEvent.product.toAddToCartProductInfo(),
                        addModel = index,
                        pageSource = AnalyticsInfoPages.CUT_PRICE,
                    )
                    // The cart response is merged into the current list and handed to the
                    // paginator, so cart counts change without reloading pages.
                    addToCartUseCase(params).onSuccess { cartResponse ->
                        val entries = updateCartItems(cartResponse, currentState.productPairs)
                        paginationSource.updateCash(entries)
                    }
                }
            }

            is CutPriceScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token values are sent as empty strings.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser.orEmpty(),
                        token = viewEvent.advInfo.token.orEmpty(),
                    ),
                )
            }

            is CutPriceScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // The use case result is not checked; the call exists only to record that the
                    // media was shown.
                    showAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = viewEvent.content,
                            pageSource = AnalyticsInfoPages.CUT_PRICE,
                        )
                    )
                }
            }

            CutPriceScreenEvent.OnStart -> {
                // Cancelling the old job first means repeated OnStart events leave at most one
                // check running; cancelling a finished or already cancelled job does nothing.
                screenJob?.cancel()
                screenJob = viewModelScope.launch {
                    // The screen key passed to the check is "cut-price".
                    checkActiveQuestionnaire("cut-price")
                }
            }

            CutPriceScreenEvent.OnStop -> {
                // The job is not cleared, so a later cancel in OnStart acts on a job that is
                // already cancelled, which is harmless.
                screenJob?.cancel()
            }

            CutPriceScreenEvent.LoadNextPage -> {
                loadGoodsCutPrice()
            }

            CutPriceScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            CutPriceScreenEvent.OpenSortDialog -> {
                // toString() goes into the route so the sort dialog's result event carries the
                // selector checked in init.
                CommonNavigator.navigate(Route.ProductSort(currentState.currentSort, toString()))
            }

            CutPriceScreenEvent.OpenFilterDialog -> {
                // The attributes must be saved before navigation so the filter screen finds them;
                // if page 0 failed or has not returned, nothing is saved.
                attributes?.let { list ->
                    productFiltersRepository.saveAttributes(list.map { it.toDomain() })
                }
                // Profit, promo/vits and cut-price filters are all shown, but promoParam is always
                // false here, whatever vitsAndPromo the current model holds.
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        openingSourceKey = toString(),
                        ignoreWithProfitFilter = false,
                        ignorePromoVitsFilter = false,
                        ignoreCutPriceFilter = filterModel.ignoreCutPriceFilter,
                        profitParam = filterModel.profitParam,
                        priceParam = filterModel.priceParam,
                        promoParam = false,
                        cutPriceParam = filterModel.cutPriceParam,
                    )
                )
            }

            is CutPriceScreenEvent.OnAppliedFilterClick -> {
                // Toggles one applied filter and reloads with the result.
                applyFilters(toggleFilter(filterModel, viewEvent.appliedFilter))
            }

            CutPriceScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            CutPriceScreenEvent.ClearFiltersClick -> {
                // Replaces the model with a cleared one and reloads.
                applyFilters(clearFilters(filterModel))
            }
        }
    }

    /**
     * Shared path for filter-dialog results, chip toggles and clearing: the model, the filter
     * count and the chips are updated before the reload.
     */
    private fun applyFilters(model: ProductFilterModel) {
        // Must run before reload(), or the first request would still carry the old filter
        // parameters.
        filterModel = model
        updateState {
            it.copy(
                filterCount = filterModel.countActiveFilters(),
                appliedFilters = buildAppliedFilters(filterModel),
            )
        }
        reload()
    }

    private fun reload() {
        // Resetting first makes the following loadGoodsCutPrice start from the paginator's reset
        // position rather than carry on after the pages already loaded.
        paginationSource.reset()
        // loading is set true at once so the screen shows progress before the paginator reports
        // its own loading flag.
        updateState { it.copy(loading = true, scrollToTop = false) }
        loadGoodsCutPrice()
    }
}
