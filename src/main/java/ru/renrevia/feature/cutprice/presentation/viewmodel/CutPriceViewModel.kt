package ru.renrevia.feature.cutprice.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.PageViewed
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
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenAction
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenEvent
import ru.renrevia.feature.cutprice.domain.model.CutPriceScreenViewState
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.buildFilterString
import ru.renrevia.feature.filters.domain.model.countActiveFilters
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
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
import ru.renrevia.utils.pagination.PaginatorCompose
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Shows the cut-price product list with sort, filters, paging, cart, favourites and subscriptions.
 * Every action reports AnalyticsInfoPages.CUT_PRICE as its page.
 */
class CutPriceViewModel(
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val productFiltersRepository: IProductFiltersRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<
        CutPriceScreenViewState,
        CutPriceScreenAction,
        CutPriceScreenEvent
        >(
    initialState = CutPriceScreenViewState(
        goodsCount = 0,
        isLoading = true,
        scrollToTop = false,
        endReached = false,
        moreProductLoading = true,
        filterCount = 0,
        currentSort = ProductSortType.Default,
        appliedFilters = emptyList()
    )
), IProductFiltersDelegate by ProductFiltersDelegate() {

    // Filled from the first page response and saved to the filter repository cache when the filter
    // dialog opens.
    private var attributes: List<AttributeResponse>? = null

    private val paginator = PaginationSource<MainProductModel>(
        { isLoadingMore ->
            updateState {
                // The paginator reports whether a page is being fetched, so the list footer can
                // show progress.
                copy(
                    moreProductLoading = isLoadingMore
                )
            }
        },
        ::onRequestGoodsDopVits,
        ::onGoodsCutPriceSuccess
    )

    // Replaced as a whole by applyFilters. The page request reads it every time.
    private var filterModel: ProductFilterModel = ProductFilterModel(
        profitParam = false,
        promoParam = false,
        ignoreCutPriceFilter = false
    )

    init {
        // The initial state already has isLoading and moreProductLoading set to true, matching
        // this first load.
        loadGoodsCutPrice()
        // Favourite changes made elsewhere are written into the paginator cache. The cast requires
        // PaginationSource to be a PaginatorCompose, or init throws ClassCastException.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { state.value.productPairs },
            (paginator as PaginatorCompose<MainProductModel>)::updateCash
        )

        viewModelScope.launch {
            EventBus.events.collect { event ->
                if (event is GlobalEvent.ProductSortTypeChanged) {
                    // The key is the same string this ViewModel passes as openingSourceKey to the
                    // sort and filter dialogs. Events from dialogs opened by other screens are
                    // ignored.
                    if (event.sourceKey == this@CutPriceViewModel.toString()) {
                        updateState {
                            copy(
                                scrollToTop = true,
                                currentSort = event.sortType
                            )
                        }
                        // currentSort must be in state before reloading, because the page request
                        // reads state.value.currentSort.
                        reloadGoods()
                    }
                }
                else if (event is GlobalEvent.UpdateCurrentProductFilters) {
                    if (event.sourceKey == this@CutPriceViewModel.toString()) {
                        applyFilters(event.filters)
                    }
                }
            }
        }

        // Tracked once per ViewModel instance, not on every OnStart.
        Analytics.track(PageViewed(null, page = AnalyticsInfoPages.CUT_PRICE))
    }

    private fun loadGoodsCutPrice() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    private fun openProductCard(product: MainProductModel) {
        val index = state.value.productPairs.getElementIndex(product)
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = product.id,
                analyticsPage = AnalyticsInfoPages.CUT_PRICE,
                index = index,
                indexType = product.indexType
            ),
            isSingleTop = false
        )
    }

    override fun handleEvent(event: CutPriceScreenEvent) {
        when (event) {
            CutPriceScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            CutPriceScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    route = Route.ProductSort(
                        sortType = state.value.currentSort,
                        openingSourceKey = this@CutPriceViewModel.toString()
                    ),
                    isSingleTop = false
                )
            }
            CutPriceScreenEvent.LoadNextPage -> {
                loadGoodsCutPrice()
            }
            CutPriceScreenEvent.OpenFilterDialog -> {
                // Attributes are null until the first page has loaded. Until then the cache is
                // left untouched, but the dialog still opens.
                attributes?.map { attrRes ->
                    attrRes.toAttributeModel()
                }?.let {
                    productFiltersRepository.saveInCacheAttributesList(it)
                }

                CommonNavigator.navigate(
                    route = Route.ProductFilters(
                        openingSourceKey = this@CutPriceViewModel.toString(),
                        ignoreCutPriceFilter = filterModel.ignoreCutPriceFilter,
                        profitParam = filterModel.profitParam,
                        priceParam = filterModel.priceParam,
                        cutPriceParam = filterModel.cutPriceParam
                    ),
                    isSingleTop = false
                )
            }
            CutPriceScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(
                    route = Route.Cart,
                    isSingleTop = false
                )
            }
            is CutPriceScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // The index is the product's position in the current list and is sent as an
                    // analytics parameter.
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val product = event.product.toAddToCartProductInfo()
                    addProductToCartUseCase(
                        params = AddProductToCartParams(
                            product = product,
                            index = index,
                            pages = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList =
                            response.markCartItemsInList(state.value.productPairs)
                        // The list is rebuilt from state as it is when the response arrives, not
                        // when the click happened.
                        paginator.updateCash(updatedProductList)
                    }
                }
            }
            is CutPriceScreenEvent.OnProductClick -> {
                openProductCard(event.product)
            }
            is CutPriceScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }
            is CutPriceScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val itemId = event.product.id
                    subscribeProductUseCase.subscribe(
                        params = SubscribeProductParams(
                            index = index,
                            itemId = itemId,
                            pages = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList = updateMainProductsFlag(
                            itemId = itemId,
                            mainProducts = state.value.productPairs,
                            isSubscribed = response
                        )
                        paginator.updateCash(updatedProductList)
                    }
                }
            }
            is CutPriceScreenEvent.ToggleFavoriteClick -> {
                // isFavorite is the state the user is asking for, not the current one.
                if(event.isFavorite) {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)
                        val itemId = event.product.id
                        addProductToFavoriteUseCase.addToFavorites(
                            params = AddProductToFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                itemId = itemId,
                                null,
                                pages = AnalyticsInfoPages.CUT_PRICE
                            )
                        ).onSuccess { response ->
                            val updatedProductList = updateMainProductsFavState(
                                itemId = itemId,
                                mainProducts = state.value.productPairs,
                                isLiked = response
                            )
                            paginator.updateCash(updatedProductList)
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)
                        val itemId = event.product.id
                        // A true response means the item was removed, so the list marks it as not
                        // liked.
                        deleteProductFromFavoriteUseCase.removeFromFavorites(
                            params = DeleteProductFromFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                itemId = itemId,
                                null,
                                pages = AnalyticsInfoPages.CUT_PRICE
                            )
                        ).onSuccess { response ->
                            val updatedProductList = updateMainProductsFavState(
                                itemId = itemId,
                                mainProducts = state.value.productPairs,
                                isLiked = !response
                            )
                            paginator.updateCash(updatedProductList)
                        }
                    }
                }
            }
            is CutPriceScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val itemId = event.product.id
                    // A true response means the unsubscribe succeeded, so the flag is set to
                    // false.
                    unsubscribeProductUseCase.unsubscribe(
                        params = UnsubscribeProductParams(
                            index = index,
                            itemId = itemId,
                            pages = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList = updateMainProductsFlag(
                            itemId = itemId,
                            mainProducts = state.value.productPairs,
                            isSubscribed = !response
                        )
                        paginator.updateCash(updatedProductList)
                    }
                }
            }
            CutPriceScreenEvent.OnStart -> {
                questionnaireCheckService.checkQuestionnaire(
                    pageName = "cut-price",
                    scope = viewModelScope,
                )
            }
            // Stops the questionnaire check started in OnStart.
            CutPriceScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }
            is CutPriceScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase.trackAdvMedia(
                        params = ShowAdvMediaAnalyticsParams(
                            content = event.mediaContent,
                            pages = AnalyticsInfoPages.CUT_PRICE
                        )
                    )
                }
            }
            is CutPriceScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty(),
                        bannerId = null
                    ),
                    isSingleTop = false
                )
            }
            is CutPriceScreenEvent.OnAppliedFilterClick -> {
                // Goes through applyFilters so the filter count, the chips and the reload stay in
                // step with filterModel.
                applyFilters(removeAppliedFilter(filterModel, event.appliedFilter))
            }
            CutPriceScreenEvent.ClearFiltersClick -> {
                // Clears attributes through applyFilters, so the count and chips are recomputed
                // and page 0 is reloaded.
                applyFilters(filterModel.clearAttributes())
            }
        }
    }

    // The page number goes straight into offset, and each request asks for 30 items. If the
    // request fails, getOrNull makes it look like an empty page with totalCount 0.
    private suspend fun onRequestGoodsDopVits(page: Int): PagingResult<MainProductModel> {
        val result = productRepository.getProducts(
            offset = page,
            limit = 30,
            sort = state.value.currentSort.name,
            priceFilter = filterModel.priceParam,
            profitFilter = filterModel.profitParam,
            cutPriceFilter = filterModel.cutPriceParam,
            filterString = buildFilterString(filterModel.promoParam)
        ).getOrNull()

        // Filter attributes are taken only from the first page. After a reset they are refreshed
        // from the reloaded first page.
        if(page == 0) {
            attributes = result?.attributes
        }

        // Integer division, so 65 items give 2 and 30 give 1; a failed request or an empty result
        // gives 0.
        val totalPages = (result?.totalCount ?: 0) / 30
        return PagingResult(
            totalCount = result?.totalCount ?: 0,
            items = result?.result?.map { product ->
                product.toMainProductModel()
            } ?: emptyList(),
            totalPages = totalPages
        )
    }

    // Replaces productPairs with the sorted items of this result and clears scrollToTop once data
    // arrives.
    private fun onGoodsCutPriceSuccess(updatedRes: PagingResult<MainProductModel>) {
        // Products in the cart go first; the rest keep the higher counter first.
        val sortedProducts = updatedRes.items.sortedWith(
            Comparator<MainProductModel> { lhs, rhs ->
                when {
                    // sortedWith is stable, so items with equal cart status and counter keep the
                    // order they were delivered in.
                    lhs.isInCart == rhs.isInCart -> if(lhs.goodsCounter < rhs.goodsCounter) { 1 } else if (lhs.goodsCounter > rhs.goodsCounter) { -1 } else { 0 }
                    lhs.isInCart -> -1
                    else -> 1
                }
            }
        )
        updateState {
            copy(
                goodsCount = updatedRes.totalCount,
                isLoading = false,
                scrollToTop = false,
                endReached = updatedRes.endReached,
                productPairs = sortedProducts
            )
        }
    }

    fun applyFilters(updatedFilterModel: ProductFilterModel) {
        // Assign filterModel before reloadGoods, because the page request reads it.
        filterModel = updatedFilterModel

        // Applied filters are taken from the new model. Updating state before the reload lets the
        // chips change at once.
        val appliedFilters = updatedFilterModel.getAppliedFilters()
        updateState {
            copy(
                filterCount = filterModel.countActiveFilters(),
                appliedFilters = appliedFilters
            )
        }
        reloadGoods()
    }

    private fun reloadGoods() {
        // Reset first so the next load starts again from page 0. That page also refreshes the
        // attributes.
        paginator.reset()
        updateState {
            copy(
                scrollToTop = true
            )
        }
        loadGoodsCutPrice()
    }

}
