/*
 * Drives a screen listing discounted products, loaded 30 per page through a PaginationSource and
 * shown as pairs of items. Each page request reads the current sort from state and the filter
 * model held here, so sort and filter changes update those first and then call refresh to restart
 * paging. Results from the sort and filter screens arrive over the global EventBus and are
 * accepted only when they carry this instance's toString() key. Cart, favourite and subscription
 * actions call a use case, patch the current list and push it back into paginationSource. Paging
 * and EventBus collection start in init.
 */
package ru.renrevia.feature.goodswithdiscount.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.countAppliedFilters
import ru.renrevia.feature.filters.domain.model.toFilterString
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountScreenAction
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountScreenEvent
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountViewState
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * isLoading and moreProductLoading start true because init launches the first page load at once.
 */
class GoodsWithDiscountViewModel(
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val productFiltersRepository: IProductFiltersRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<GoodsWithDiscountViewState, GoodsWithDiscountScreenAction, GoodsWithDiscountScreenEvent>(
    initialState = GoodsWithDiscountViewState(
        isLoading = true, scrollToTop = false, moreProductLoading = true, endReached = false,
        productPairs = emptyList(), appliedFilters = emptyList(), currentSort = ProductSortType.Default,
        filterCount = 0
    )
), IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Attributes from the first page's response, kept for the filter screen; null until page 0 has
     * loaded, or if that request failed.
     */
    private var attributes: List<AttributeResponse>? = null

    /**
     * Starts with ignoreProfitFilter set: profit is this screen's fixed default, selected and
     * shown as no chip. The flag is forwarded unchanged to the filter screen.
     */
    private var filterModel = ProductFilterModel(isProfitFilterSelected = true, ignoreProfitFilter = true)

    /**
     * Wires three callbacks: the loading flag goes into moreProductLoading, pages are fetched by
     * onRequestGoodsWithDiscount, and results land in onGoodsWithDiscountSuccess.
     */
    val paginationSource: PaginationSource<MainProductModel> = PaginationSource(
        { loading -> updateState { copy(moreProductLoading = loading) } },
        ::onRequestGoodsWithDiscount,
        ::onGoodsWithDiscountSuccess
    )

    init {
        loadGoodsWithDiscount()
        // The lambda reads productPairs at the moment the event arrives, so favourite changes are
        // applied to the current list and not to the empty initial one.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { state.value.productPairs },
            onUpdate = paginationSource::onItemsLoaded
        )

        // Collects for the life of viewModelScope; events for other screens or other instances
        // fall through the key checks and else branch.
        viewModelScope.launch {
            EventBus.events.collect {
                when (it) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // Only events carrying the same key this instance passed as
                        // openingSourceKey when opening the sort screen are handled.
                        if (it.sourceKey == this@GoodsWithDiscountViewModel.toString()) {
                            updateState { _ ->
                                copy(
                                    currentSort = it.sortType ?: ProductSortType.Default,
                                    scrollToTop = true
                                )
                            }

                            // The new sort is written into state before refresh, because
                            // onRequestGoodsWithDiscount reads state.value.currentSort when it
                            // builds the request.
                            refresh()
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        if (it.sourceKey == this@GoodsWithDiscountViewModel.toString()) {
                            // A null filter set re-applies the current filterModel, which still
                            // clears and reloads the list.
                            applyFilters(it.filters ?: filterModel)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onEvent(event: GoodsWithDiscountScreenEvent) {
        when (event) {
            GoodsWithDiscountScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            GoodsWithDiscountScreenEvent.LoadNextPage -> loadGoodsWithDiscount()
            is GoodsWithDiscountScreenEvent.OnProductClick -> openProductCard(event.product)
            is GoodsWithDiscountScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // Position in the paired list is looked up before the suspend call, so it
                    // reflects the list as the user saw it when tapping.
                    val index = state.value.productPairs.getElementIndex(event.product)

                    val params = AddProductToCartParams(
                        product = event.product.toAddToCartProductInfo(),
                        index = index, page = AnalyticsInfoPages.DISCOUNT_GOODS
                    )
                    // A failed use case ends the coroutine silently and leaves the list unchanged.
                    val result = addProductToCartUseCase(params).getOrNull() ?: return@launch
                    // The use case's result is used to mark items in the current pairs as in the
                    // cart.
                    val list = result.markCartItemsInList(state.value.productPairs)

                    paginationSource.onItemsLoaded(list)
                }
            }
            is GoodsWithDiscountScreenEvent.ToggleFavoriteClick -> {
                if (event.isFavorite) {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)

                        val params = AddProductToFavoriteParams(
                            event.product.itemsCount, index, event.product.id, null,
                            AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                        val result = addProductToFavoriteUseCase(params).getOrNull() ?: return@launch
                        // The use case's result is written into the product's favourite flag as
                        // returned.
                        val list = updateMainProductsFavState(event.product.id, state.value.productPairs, result)

                        paginationSource.onItemsLoaded(list)
                    }
                } else {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)

                        val params = DeleteProductFromFavoriteParams(
                            event.product.itemsCount, index, event.product.id, null,
                            AnalyticsInfoPages.DISCOUNT_GOODS
                        )
                        val result = deleteProductFromFavoriteUseCase(params).getOrNull() ?: return@launch
                        // The delete use case yields a success flag, while
                        // updateMainProductsFavState takes the new state. A successful removal
                        // (true) therefore becomes false.
                        val list = updateMainProductsFavState(event.product.id, state.value.productPairs, !result)

                        paginationSource.onItemsLoaded(list)
                    }
                }
            }
            is GoodsWithDiscountScreenEvent.SelectProductClick -> openProductCard(event.product)
            is GoodsWithDiscountScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)

                    val params = SubscribeProductParams(
                        event.product.id, 24, AnalyticsInfoPages.DISCOUNT_GOODS
                    )
                    val result = subscribeProductUseCase(params).getOrNull() ?: return@launch
                    // Subscribe passes its result straight through as the new flag.
                    val list = updateMainProductsFlag(event.product.id, state.value.productPairs, result)

                    paginationSource.onItemsLoaded(list)
                }
            }
            is GoodsWithDiscountScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)

                    val params = UnsubscribeProductParams(
                        event.product.id, 24, AnalyticsInfoPages.DISCOUNT_GOODS
                    )
                    val result = unsubscribeProductUseCase(params).getOrNull() ?: return@launch
                    // Inverted like the favourite removal: a successful unsubscribe sets the flag
                    // to false.
                    val list = updateMainProductsFlag(event.product.id, state.value.productPairs, !result)

                    paginationSource.onItemsLoaded(list)
                }
            }
            // Starts the questionnaire check under the "discount" key in viewModelScope; OnStop
            // below stops it, so the two must stay paired with the screen's lifecycle.
            GoodsWithDiscountScreenEvent.OnStart -> questionnaireCheckService.checkQuestionnaire("discount", viewModelScope)

            GoodsWithDiscountScreenEvent.OnStop -> questionnaireCheckService.stop()

            is GoodsWithDiscountScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // The elvis return inside the argument list aborts the coroutine, so nothing
                    // is sent when no media is attached.
                    val params = ShowAdvMediaAnalyticsParams(
                        content = event.media ?: return@launch, pages = AnalyticsInfoPages.DISCOUNT_GOODS
                    )
                    sendShowAdvMediaAnalyticsUseCase(params)
                }
            }
            is GoodsWithDiscountScreenEvent.OnAppliedFilterClick -> {
                // Removes one chip's filter from the current model and re-applies the result,
                // which reloads from the first page.
                applyFilters(removeAppliedFilter(filterModel, event.filter))
            }
            is GoodsWithDiscountScreenEvent.OnAdvInfoClick -> {
                // A missing advInfo or field is passed on as an empty string rather than
                // cancelling navigation.
                CommonNavigator.navigate(Route.AdvInfo(event.advInfo?.advertiser ?: "", event.advInfo?.token ?: "", null))
            }
            // clearAttributes works on the current model; the profit flags set at construction
            // stay as they are.
            GoodsWithDiscountScreenEvent.ClearFiltersClick -> applyFilters(clearAttributes(filterModel))
            GoodsWithDiscountScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart)
            GoodsWithDiscountScreenEvent.OpenFilterDialog -> {
                // Attributes are written to the filters repository cache before navigating; if
                // page 0 has not loaded, nothing is cached.
                attributes?.let { list -> productFiltersRepository.saveInCacheAttributesList(list.map { it.toAttributeModel() }) }

                // The current flags are passed in and toString() is the key that the returned
                // UpdateCurrentProductFilters event must match.
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        openingSourceKey = toString(),
                        ignoreWithProfitFilter = filterModel.ignoreProfitFilter,
                        cutPriceParam = filterModel.isCutPriceFilterSelected,
                        profitParam = filterModel.isProfitFilterSelected,
                        priceParam = filterModel.isPriceFilterSelected,
                        promoParam = filterModel.isPromoFilterSelected,
                    )
                )
            }
            GoodsWithDiscountScreenEvent.OpenSortDialog -> {
                // Opens the sort screen with the current sort preselected and the same key checked
                // in init.
                CommonNavigator.navigate(Route.ProductSort(sortType = state.value.currentSort, openingSourceKey = toString()))
            }
        }
    }

    /**
     * Fire-and-forget: each call launches a separate coroutine that asks paginationSource for the
     * next page.
     */
    private fun loadGoodsWithDiscount() {
        viewModelScope.launch { paginationSource.loadNextItems() }
    }

    /**
     * Builds the query from the filter flags, applied attribute filters and current sort name,
     * with a page size of 30.
     */
    private suspend fun onRequestGoodsWithDiscount(page: Int): PagingResult<MainProductModel> {
        val result = productRepository.getSearchItemsProduct(
            page = page, pageSize = 30, sort = state.value.currentSort.name,
            withProfit = filterModel.isProfitFilterSelected, withCutPrice = filterModel.isCutPriceFilterSelected,
            withPrice = filterModel.isPriceFilterSelected, withPromo = filterModel.isPromoFilterSelected,
            filter = filterModel.appliedFilters.toFilterString()
        )

        // A failed request becomes null and is turned into an empty page below instead of an
        // error.
        val data = result.getOrNull()

        // Attributes are refreshed only from the first page, so later pages cannot replace them.
        if (page == 0) {
            attributes = data?.attributes
        }

        // On failure every value is zero or empty. The third value is integer division of the
        // total by 30: 95 products give 3, 29 give 0.
        return PagingResult(
            data?.totalCount ?: 0,
            data?.result?.map { it.toMainProductModel() } ?: emptyList(),
            (data?.totalCount ?: 0) / 30
        )
    }

    /**
     * Rebuilds productPairs from the result's items and clears the loading and scroll flags.
     */
    private fun onGoodsWithDiscountSuccess(result: PagingResult<MainProductModel>) {
        // Available products come first; the sort is stable, so items keep their order within the
        // available and unavailable groups.
        val list = result.items.sortedByDescending { it.isAvailable }

        updateState {
            // chunked(2) pairs neighbours: items a,b,c,d,e become (a,b), (c,d), (e,null), so an
            // odd count leaves a null second slot in the last pair.
            copy(isLoading = false, scrollToTop = false, endReached = result.endReached, productPairs = list.chunked(2) { it[0] to it.getOrNull(1) })
        }
    }

    /**
     * Used by both product click and select click; the index is the product's position in the
     * paired list for analytics.
     */
    private fun openProductCard(product: MainProductModel) {
        val index = state.value.productPairs.getElementIndex(product)

        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id, index = index, pageType = AnalyticsInfoPages.DISCOUNT_GOODS, indexType = product.indexType
            )
        )
    }

    /**
     * Public so it can also be called from outside this class; it replaces the whole filter model.
     */
    fun applyFilters(filters: ProductFilterModel) {
        // Assigned before refresh because the next page request reads filterModel directly.
        filterModel = filters
        // Chips are computed from the new filters before the state update so count and chips
        // change together.
        val appliedFilters = getAppliedFilters(filters)

        updateState {
            copy(
                filterCount = filterModel.countAppliedFilters(),
                appliedFilters = appliedFilters
            )
        }

        refresh()
    }

    /**
     * Order matters: paging is reset before the new load so the request starts over, and
     * scrollToTop stays true until onGoodsWithDiscountSuccess sets it false.
     */
    fun refresh() {
        paginationSource.reset()
        updateState { copy(scrollToTop = true) }
        loadGoodsWithDiscount()
    }
}
