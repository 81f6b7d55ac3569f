/*
 * Drives a paged product listing screen with poster banners above it. It loads the posters once,
 * fetches products 30 at a time through a PaginationSource and shows them to the UI as pairs. Sort
 * and filter choices come back from separate dialog routes over the global EventBus. Each change
 * is written into state or filterModel first, and then reload() resets the PaginationSource and
 * loads again, because onRequestGoodsDopVits reads both values at request time. Cart, favourite
 * and subscription actions call their use cases and, on success, pass a rewritten list back
 * through paginationSource.onItemsLoaded.
 */
package ru.renrevia.feature.goodsdopvits.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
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
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsScreenAction
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsScreenEvent
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsViewState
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
 * Filter helpers such as removeAppliedFilter, clearAttributes and getAppliedFilters come from the
 * ProductFiltersDelegate this class delegates to. Each instance creates its own delegate.
 */
class GoodsDopVitsViewModel(
    private val bannerRepository: IBannerRepository,
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val productFiltersRepository: IProductFiltersRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<GoodsDopVitsViewState, GoodsDopVitsScreenAction, GoodsDopVitsScreenEvent>(
    GoodsDopVitsViewState()
), IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Holds the filter attributes from the most recent first-page response. It stays null until
     * page 0 has loaded and becomes null again if that request fails.
     */
    private var attributes: List<AttributeResponse>? = null
    /**
     * Holds the filters currently applied. It starts empty, and applyFilters replaces it before
     * every reload.
     */
    private var filterModel = ProductFilterModel()

    /**
     * The loading callback is empty, so isLoading is only set here through onResultChanged and in
     * the sort and reload paths.
     */
    private val paginationSource = PaginationSource(
        onLoadingChanged = {},
        loadPage = ::onRequestGoodsDopVits,
        onResultChanged = { pagingResult ->
            updateState {
                // The whole accumulated list keeps the order it was loaded in, which follows
                // currentSort.
                copy(
                    productPairs = pagingResult.items.chunked(2) { it[0] to it.getOrNull(1) },
                    isLoading = false,
                    moreProductLoading = pagingResult.endReached,
                )
            }
        }
    )

    /**
     * Runs once per instance. The banner request and the first page load start in parallel, and
     * the EventBus listener lives as long as viewModelScope.
     */
    init {

        viewModelScope.launch {
            // Poster banners are loaded once here and are not refreshed by reload().
            val bannersResult = bannerRepository.getPosters(BannerTypeParam.Vitamins)

            updateState { copy(topBanners = bannersResult) }
        }

        loadGoodsDopVits()

        // Gives the favourite-state listener a getter that reads the current pairs at event time,
        // not a snapshot. The updated list goes back through onItemsLoaded, the same sink the
        // action handlers below use.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { state.value.productPairs },
            paginationSource::onItemsLoaded
        )


        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // Events are accepted only when the key equals the string this ViewModel
                        // passed as openingSourceKey when it opened the sort or filter route.
                        // Results meant for other screens are ignored.
                        if (event.sourceKey == this@GoodsDopVitsViewModel.toString()) {
                            // The sort is written into state before reload(), because the request
                            // reads state.value.currentSort.
                            updateState { copy(isLoading = true, currentSort = event.sortType ?: ProductSortType.Default) }
                            reload()
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        if (event.sourceKey == this@GoodsDopVitsViewModel.toString()) {
                            // A null filter set reapplies the current filterModel, which still
                            // triggers a full reload.
                            applyFilters(event.filters ?: filterModel)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Each call asks the PaginationSource for its next page in a new coroutine. It serves the
     * first load, LoadNextPage and reload().
     */
    private fun loadGoodsDopVits() {
        viewModelScope.launch {

            paginationSource.loadNextItems()
        }
    }


    /**
     * The index is the product's position in the pair list as getElementIndex reports it, and it
     * is sent with the route for analytics.
     */
    fun openProductCard(product: MainProductModel) {

        val index = state.value.productPairs.getElementIndex(product)

        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.DOP_VITS,
                index = index,
                indexType = product.indexType
            )
        )
    }

    override fun onEvent(event: GoodsDopVitsScreenEvent) {
        when (event) {
            // Навигация
            GoodsDopVitsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is GoodsDopVitsScreenEvent.AddToCartClick -> {
                val product = event.product



                viewModelScope.launch {

                    // The index is read inside the coroutine, so it reflects the list at the
                    // moment the request is built.
                    val index = state.value.productPairs.getElementIndex(product)

                    val params = AddProductToCartParams(
                        product = product.toAddToCartProductInfo(),
                        index = index,
                        page = AnalyticsInfoPages.DOP_VITS
                    )

                    addProductToCartUseCase(params).onSuccess {

                        // A null success value leaves the list untouched. Otherwise, items already
                        // in the cart are marked in the current pairs and the result replaces the
                        // loaded items.
                        val newList = it?.markCartItemsInList(state.value.productPairs) ?: return@onSuccess

                        paginationSource.onItemsLoaded(newList)

                    }

                }
            }

            // UI действия
            GoodsDopVitsScreenEvent.OpenSortDialog -> {
                // The current sort opens preselected. The chosen sort comes back as a
                // ProductSortType.Changed event carrying this key.
                CommonNavigator.navigate(
                    Route.ProductSort(
                        sortType = state.value.currentSort,
                        openingSourceKey = this@GoodsDopVitsViewModel.toString()
                    )
                )
            }

            GoodsDopVitsScreenEvent.LoadNextPage -> {
                loadGoodsDopVits()
            }

            GoodsDopVitsScreenEvent.OpenFilterDialog -> {

                // When no first page has loaded yet, the attribute cache is not written, but the
                // filter route still opens.
                attributes?.map {
                    it.toAttributeModel()
                }?.let { attributeList ->

                    productFiltersRepository.saveInCacheAttributesList(
                        attributesList = attributeList
                    )

                }

                // The current flag filters are passed so the dialog opens with them already
                // selected.
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        openingSourceKey = this@GoodsDopVitsViewModel.toString(),
                        ignorePromoVitsFilter = filterModel.ignorePromoFilter,
                        priceParam = filterModel.isPriceFilterSelected,
                        promoParam = filterModel.isPromoFilterSelected,
                        profitParam = filterModel.isProfitFilterSelected,
                        cutPriceParam = filterModel.isCutPriceFilterSelected

                    )
                )
            }

            // Корзина
            GoodsDopVitsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            // Клик по товару
            is GoodsDopVitsScreenEvent.OnProductClick -> {
                openProductCard(event.product)
            }

            // Выбор товара
            is GoodsDopVitsScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }


            // Подписка на товар
            is GoodsDopVitsScreenEvent.SubscribeClick -> {

                viewModelScope.launch {

                    val index = state.value.productPairs.getElementIndex(event.product)

                    val params = SubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = 24,
                        analyticsPages = AnalyticsInfoPages.DOP_VITS
                    )

                    // The Boolean returned by the use case is written as the product's flag as is.
                    subscribeProductUseCase(params).onSuccess {

                        val newList =
                            updateMainProductsFlag(event.product.id, state.value.productPairs, it)

                        paginationSource.onItemsLoaded(newList)

                    }

                }

            }

            // Отписка от товара
            is GoodsDopVitsScreenEvent.UnsubscribeClick -> {

                viewModelScope.launch {

                    val index = state.value.productPairs.getElementIndex(event.product)

                    val params = UnsubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = 24,
                        analyticsPages = AnalyticsInfoPages.DOP_VITS
                    )

                    unsubscribeProductUseCase(params).onSuccess {

                        val newList =
                            updateMainProductsFlag(event.product.id, state.value.productPairs, !it)

                        paginationSource.onItemsLoaded(newList)

                    }
                }
            }

            is GoodsDopVitsScreenEvent.ToggleFavoriteClick -> {

                // event.isFavorite decides which use case runs: true adds the product, false
                // deletes it.
                if (event.isFavorite) {
                    viewModelScope.launch {
                        val index = state.value.productPairs.getElementIndex(event.product)

                        val params = AddProductToFavoriteParams(
                            itemsCount = event.product.itemsCount,
                            index = index,
                            productId = event.product.id,
                            analyticsPage = AnalyticsInfoPages.DOP_VITS
                        )

                        addProductToFavoriteUseCase(params).onSuccess {

                            // The favourite state written is the add result as is. The delete
                            // branch below writes the negation of its result.
                            val newList =
                                updateMainProductsFavState(
                                    event.product.id,
                                    state.value.productPairs,
                                    it
                                )

                            paginationSource.onItemsLoaded(newList)

                        }

                    }
                } else {
                    viewModelScope.launch {

                        val index = state.value.productPairs.getElementIndex(event.product)

                        val params = DeleteProductFromFavoriteParams(
                            itemsCount = event.product.itemsCount,
                            index = index,
                            productId = event.product.id,
                            analyticsPage = AnalyticsInfoPages.DOP_VITS
                        )

                        deleteProductFromFavoriteUseCase(params).onSuccess {

                            val newList =
                                updateMainProductsFavState(
                                    event.product.id,
                                    state.value.productPairs,
                                    !it
                                )

                            paginationSource.onItemsLoaded(newList)

                        }

                    }
                }
            }

            GoodsDopVitsScreenEvent.OnStart -> {
                // A check is started with the "extravits" key on viewModelScope. OnStop calls
                // stop(), so the two are expected to come in start/stop order with the screen's
                // lifecycle.
                questionnaireCheckService.checkQuestionnaire("extravits", viewModelScope)
            }

            GoodsDopVitsScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            is GoodsDopVitsScreenEvent.OnMediaSelected -> {

                val content = event.media

                viewModelScope.launch {

                    // Only analytics are sent for a shown media item, and no state changes.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = content,
                            pages = AnalyticsInfoPages.DOP_VITS
                        )

                    )

                }

            }

            is GoodsDopVitsScreenEvent.OnAdvInfoClick -> {

                val advInfo = event.advInfo

                CommonNavigator.navigate(

                    Route.AdvInfo(
                        title = advInfo.advertiser ?: "",
                        subTitle = advInfo.token ?: "",
                        bannerId = null
                    )

                )

            }

            is GoodsDopVitsScreenEvent.OnAppliedFilterClick -> {
                // The chosen chip is removed from the current filters, and the result goes through
                // applyFilters, which reloads from the start.
                applyFilters(
                    removeAppliedFilter(filterModel, event.appliedFilter)
                )
            }
            GoodsDopVitsScreenEvent.ClearFiltersClick -> {
                // Filters are reset with clearAttributes and applied the same way, including a
                // reload.
                applyFilters(
                    clearAttributes(filterModel)
                )
            }
        }
    }


    /**
     * Page loader for the PaginationSource. It reads state.value.currentSort and filterModel at
     * call time, so callers must update both before reload() for the new values to be used.
     */
    suspend fun onRequestGoodsDopVits(pageIndex: Int): PagingResult<MainProductModel> {
        val getProductsResponse = productRepository.getSearchItemsProduct(
            page = pageIndex,
            pageSize = 30,
            sort = state.value.currentSort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = filterModel.isCutPriceFilterSelected,
            filter = filterModel.appliedFilters.toFilterString()
        )

        // Attributes are taken only from page 0, so later pages never overwrite the filter options
        // for the dialog.
        if (pageIndex == 0) {
            this@GoodsDopVitsViewModel.attributes = getProductsResponse.getOrNull()?.attributes
        }

        // Integer division rounds down: a totalCount of 65 gives 2, and 29 gives 0. The divisor
        // must stay equal to pageSize above. A failed request counts as a total of 0.
        val pageCount =
            (getProductsResponse.getOrNull()?.totalCount ?: 0) / 30 // Общее количество страниц

        // A failed request does not throw. It yields an empty page with totalCount 0 and pageCount
        // 0.
        return PagingResult(
            items = getProductsResponse.getOrNull()?.result?.map {
                it.toMainProductModel()
            } ?: emptyList(),
            totalCount = getProductsResponse.getOrNull()?.totalCount ?: 0,
            pageCount = pageCount
        )
    }


    /**
     * filterModel is assigned before reload(), because the page loader reads it. The chip list and
     * counter in state are refreshed in the same step.
     */
    fun applyFilters(filters: ProductFilterModel) {
        filterModel = filters

        updateState {
            copy(
                filterCount = filterModel.countAppliedFilters(),
                appliedFilters = getAppliedFilters(filters)
            )

        }

        reload()
    }

    /**
     * The source is reset before loading so the next request starts again rather than continuing
     * from the old page. isLoading stays true until onResultChanged sets it back to false.
     */
    private fun reload() {

        paginationSource.reset()

        updateState {
            copy(
                isLoading = true
            )
        }

        loadGoodsDopVits()
    }
}
