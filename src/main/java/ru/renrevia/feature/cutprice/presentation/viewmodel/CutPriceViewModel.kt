/*
 * Drives the cut-price product listing screen. A PaginationSource asks onRequestGoodsDopVits for
 * each page, which queries the product repository with the current sort and filterModel.
 * onGoodsCutPriceSuccess then sorts the items and packs them into rows of two in the screen state.
 * handleEvent routes screen events to navigation or use cases, and cart, favourite and
 * subscription results rewrite the current rows and hand them to paginator.onItemsLoaded. Sort and
 * filter choices come back on the EventBus from other screens, and each one resets the paginator
 * and reloads. Because the request reads sort and filterModel, both must be set before reloadGoods
 * runs.
 */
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
import ru.renrevia.feature.filters.domain.model.countAppliedFilters
import ru.renrevia.feature.filters.domain.model.toFilterString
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
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has both isLoading and moreProductLoading set to true, so the screen shows
 * loading until the first page is handled. getAppliedFilters, removeAppliedFilter and
 * clearAttributes come from the ProductFiltersDelegate this class delegates to.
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
        productPairs = emptyList(),
        currentSort = ProductSortType.Default,
        appliedFilters = emptyList()
    )
), IProductFiltersDelegate by ProductFiltersDelegate() {

    // Holds the attributes from the response for page 0 only. It stays null until that page
    // arrives, or if that request fails. OpenFilterDialog reads it.
    private var attributes: List<AttributeResponse>? = null

    private val paginator = PaginationSource<MainProductModel>(
        { isLoadingMore ->
            updateState {
                // Mirrors the paginator's loading-more flag into the state, so the list footer
                // follows the paginator rather than this class.
                copy(
                    moreProductLoading = isLoadingMore
                )
            }
        },
        ::onRequestGoodsDopVits,
        ::onGoodsCutPriceSuccess
    )

    // Starts with the profit, promo and ignore-cut flags off. The other fields read later (price,
    // cut-price, applied filters) keep their defaults until applyFilters replaces the whole model.
    private var filterModel: ProductFilterModel = ProductFilterModel(
        isProfitFilterSelected = false,
        isPromoFilterSelected = false,
        ignoreCutFilter = false
    )

    init {
        // Starts the first page request as soon as the view model is built, which is why the
        // initial state already claims loading.
        loadGoodsCutPrice()
        // Favourite changes made elsewhere are written into the paginator cache.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { state.value.productPairs },
            paginator::onItemsLoaded
        )

        // This collector runs for the life of viewModelScope and sees every global event. Only two
        // event types are acted on, and only when addressed to this instance.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                if (event is GlobalEvent.ProductSortTypeChanged) {
                    // The sort and filter screens are opened with this instance's toString as
                    // openingSourceKey, so only results meant for this listing pass. Results sent
                    // to other listings are ignored.
                    if (event.sourceKey == this@CutPriceViewModel.toString()) {
                        // Sort goes into state before reloadGoods, because the request builds its
                        // sort parameter from state.value.currentSort. A null sortType falls back
                        // to Default.
                        updateState {
                            copy(
                                scrollToTop = true,
                                currentSort = event.sortType ?: ProductSortType.Default
                            )
                        }
                        reloadGoods()
                    }
                }
                else if (event is GlobalEvent.UpdateCurrentProductFilters) {
                    if (event.sourceKey == this@CutPriceViewModel.toString()) {
                        // A null filter result reapplies the current filterModel, which still
                        // resets and reloads the list.
                        applyFilters(event.filters ?: filterModel)
                    }
                }
            }
        }

        // Logged once per view model instance, not on each OnStart.
        Analytics.track(PageViewed(null, page = AnalyticsInfoPages.CUT_PRICE))
    }

    // Just asks the paginator for its next page, and the paginator decides which page that is. It
    // is called from init, LoadNextPage and reloadGoods.
    private fun loadGoodsCutPrice() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    private fun openProductCard(product: MainProductModel) {
        // The position comes from the paired rows, not from a flat product list. It goes into the
        // route as the analytics index.
        val index = state.value.productPairs.getElementIndex(product)
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.CUT_PRICE,
                index = index,
                indexType = product.indexType
            ),
            shouldClearBackStack = false
        )
    }

    fun handleEvent(event: CutPriceScreenEvent) {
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
                    shouldClearBackStack = false
                )
            }
            CutPriceScreenEvent.LoadNextPage -> {
                loadGoodsCutPrice()
            }
            CutPriceScreenEvent.OpenFilterDialog -> {
                // Converts the saved attributes and caches them in the filters repository before
                // navigating, so the filter screen has them. When attributes is null, nothing is
                // cached and navigation still happens.
                attributes?.map { attrRes ->
                    attrRes.toAttributeModel()
                }?.let {
                    productFiltersRepository.saveInCacheAttributesList(it)
                }

                // Passes the current filter flags, so the filter screen opens with this listing's
                // selections.
                CommonNavigator.navigate(
                    route = Route.ProductFilters(
                        openingSourceKey = this@CutPriceViewModel.toString(),
                        ignoreCutPriceFilter = filterModel.ignoreCutFilter,
                        profitParam = filterModel.isProfitFilterSelected,
                        priceParam = filterModel.isPriceFilterSelected,
                        cutPriceParam = filterModel.isCutPriceFilterSelected
                    ),
                    shouldClearBackStack = false
                )
            }
            CutPriceScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(
                    route = Route.Cart,
                    shouldClearBackStack = false
                )
            }
            is CutPriceScreenEvent.AddToCartClick -> {
                // Everything runs inside onSuccess, so a failed call leaves the rows untouched. A
                // null response returns early and also changes nothing.
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val product = event.product.toAddToCartProductInfo()
                    // The index is read from state before the call, so it reflects the row layout
                    // at the moment of the click.
                    addProductToCartUseCase(
                        params = AddProductToCartParams(
                            product = product,
                            index = index,
                            page = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList =
                            response?.markCartItemsInList(state.value.productPairs) ?: return@onSuccess
                        paginator.onItemsLoaded(updatedProductList)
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
                    // On success, the response becomes the product's flag in the current rows. The
                    // rows are read again after the call, not before it.
                    subscribeProductUseCase(
                        SubscribeProductParams(
                            productId = itemId,
                            sourceCode = index,
                            analyticsPages = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList = updateMainProductsFlag(
                            productId = itemId,
                            list = state.value.productPairs,
                            flag = response
                        )
                        paginator.onItemsLoaded(updatedProductList)
                    }
                }
            }
            is CutPriceScreenEvent.ToggleFavoriteClick -> {
                // isFavorite carries the requested new state: true adds the product to favourites,
                // false removes it.
                if(event.isFavorite) {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)
                        val itemId = event.product.id
                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                productId = itemId,
                                place = null,
                                analyticsPage = AnalyticsInfoPages.CUT_PRICE
                            )
                        ).onSuccess { response ->
                            val updatedProductList = updateMainProductsFavState(
                                productId = itemId,
                                list = state.value.productPairs,
                                isFavorite = response
                            )
                            paginator.onItemsLoaded(updatedProductList)
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)
                        val itemId = event.product.id
                        // For removal the response is inverted before it is stored. A true
                        // response from the delete call makes the product non-favourite, while
                        // false keeps it marked as favourite.
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = index,
                                productId = itemId,
                                place = null,
                                analyticsPage = AnalyticsInfoPages.CUT_PRICE
                            )
                        ).onSuccess { response ->
                            val updatedProductList = updateMainProductsFavState(
                                productId = itemId,
                                list = state.value.productPairs,
                                isFavorite = !response
                            )
                            paginator.onItemsLoaded(updatedProductList)
                        }
                    }
                }
            }
            is CutPriceScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val itemId = event.product.id
                    // Same inversion as removal from favourites: a true response from
                    // unsubscribing stores the flag as false.
                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId = itemId,
                            sourceCode = index,
                            analyticsPages = AnalyticsInfoPages.CUT_PRICE
                        )
                    ).onSuccess { response ->
                        val updatedProductList = updateMainProductsFlag(
                            productId = itemId,
                            list = state.value.productPairs,
                            flag = !response
                        )
                        paginator.onItemsLoaded(updatedProductList)
                    }
                }
            }
            CutPriceScreenEvent.OnStart -> {
                // The questionnaire check is tied to this scope and runs between OnStart and
                // OnStop. The OnStop branch stops it.
                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "cut-price",
                    scope = viewModelScope,
                )
            }
            CutPriceScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }
            is CutPriceScreenEvent.OnMediaSelected -> {
                // Only sends analytics, with no state change.
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = event.mediaContent,
                            pages = AnalyticsInfoPages.CUT_PRICE
                        )
                    )
                }
            }
            is CutPriceScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token become empty strings, so the route always gets
                // non-null text. No banner id is passed from this screen.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty(),
                        bannerId = null
                    ),
                    shouldClearBackStack = false
                )
            }
            is CutPriceScreenEvent.OnAppliedFilterClick -> {
                // Removing one applied-filter chip and clearing all filters both rebuild the model
                // through the delegate. Both then go through applyFilters, so each resets the
                // list.
                applyFilters(removeAppliedFilter(filterModel, event.appliedFilter))
            }
            CutPriceScreenEvent.ClearFiltersClick -> {
                applyFilters(clearAttributes(filterModel))
            }
        }
    }

    // Each request asks for 30 items of the cut-price listing. If the request fails, getOrNull
    // makes it look like an empty page with totalCount 0.
    private suspend fun onRequestGoodsDopVits(page: Int): PagingResult<MainProductModel> {
        // The page number comes from the paginator. Sort is sent as the enum constant's name.
        val result = productRepository.getSearchItemsProduct(
            page = page,
            pageSize = 30,
            sort = state.value.currentSort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = true,
            filter = filterModel.appliedFilters.toFilterString()
        ).getOrNull()

        // Attributes are taken only from the first page, so later pages do not overwrite the list
        // offered to the filter screen.
        if(page == 0) {
            attributes = result?.attributes
        }

        // Integer division drops the remainder. For example, totalCount 65 gives pageCount 2, and
        // a failed request gives 0 both here and in totalCount.
        val totalPages = (result?.totalCount ?: 0) / 30
        // On failure this returns an empty page rather than an error, so the paginator cannot tell
        // failure from an empty listing.
        return PagingResult(
            totalCount = result?.totalCount ?: 0,
            items = result?.result?.map { product ->
                product.toMainProductModel()
            } ?: emptyList(),
            pageCount = totalPages
        )
    }

    private fun onGoodsCutPriceSuccess(updatedRes: PagingResult<MainProductModel>) {
        // Products in the cart go first; the rest keep the higher counter first.
        val sortedProducts = updatedRes.items.sortedWith(
            Comparator<MainProductModel> { lhs, rhs ->
                when {
                    // Within the same cart status, a higher itemsCount goes first. Example: A(in
                    // cart, 1), B(not, 5), C(not, 9) sorts to A, C, B.
                    lhs.isItemsInCart == rhs.isItemsInCart -> if(lhs.itemsCount < rhs.itemsCount) { 1 } else if (lhs.itemsCount > rhs.itemsCount) { -1 } else { 0 }
                    lhs.isItemsInCart -> -1
                    else -> 1
                }
            }
        )
        // This resets the scrollToTop flag that reloadGoods set, so the jump to the top happens
        // only for the reload that set it.
        updateState {
            copy(
                goodsCount = updatedRes.totalCount,
                isLoading = false,
                scrollToTop = false,
                endReached = updatedRes.endReached,
                productPairs = sortedProducts.chunked(2) { it[0] to it.getOrNull(1) }
            )
        }
    }

    // Public entry used by the event bus and the filter chip events. filterModel is replaced
    // before anything else, because the reload that follows reads it in onRequestGoodsDopVits.
    fun applyFilters(updatedFilterModel: ProductFilterModel) {
        filterModel = updatedFilterModel

        // The chip list and the count are derived from the new model, so the header matches the
        // request about to be made.
        val appliedFilters = getAppliedFilters(updatedFilterModel)
        updateState {
            copy(
                filterCount = filterModel.countAppliedFilters(),
                appliedFilters = appliedFilters
            )
        }
        reloadGoods()
    }

    private fun reloadGoods() {
        // The reset comes before the load, so the next loadNextItems starts the listing over
        // instead of appending to the old results.
        paginator.reset()
        // Asks the list to jump to the top. onGoodsCutPriceSuccess clears the flag when the new
        // page arrives.
        updateState {
            copy(
                scrollToTop = true
            )
        }
        loadGoodsCutPrice()
    }

}
