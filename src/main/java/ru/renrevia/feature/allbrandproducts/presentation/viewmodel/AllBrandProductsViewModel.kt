/*
 * Drives the screen that lists every product of one brand: it loads the brand's catalogue page by
 * page, applies the chosen sort and filters, and reacts to user actions on product cards. Screen
 * events come in through onEvent, and loading goes through paginationSource, which calls
 * onRequestBrandProducts with a page index and writes the results into state as pairs of products.
 * Sort and filter choices come back from other screens over EventBus and are matched by this
 * instance's toString() key. Each such change resets paging and reloads from the first page. Cart,
 * favourite and subscription actions call use cases, then push the updated list back through
 * paginationSource.onItemsLoaded.
 */
package ru.renrevia.feature.allbrandproducts.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsScreenAction
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsScreenEvent
import ru.renrevia.feature.allbrandproducts.domain.model.AllBrandProductsViewState
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.model.mapAttributes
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
import ru.renrevia.feature.filters.domain.model.withAppliedFilters
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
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
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * route supplies brandName, which is shown in state and used in analytics sub-pages, and brandUrl,
 * which selects the catalogue request; the other dependencies are the use cases and repositories
 * the screen events call.
 */
class AllBrandProductsViewModel(
    private val route: Route.AllBrandProducts,
    private val catalogRepository: ICatalogRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val productFiltersRepository: IProductFiltersRepository

) : BaseSharedViewModel<AllBrandProductsViewState, AllBrandProductsScreenAction, AllBrandProductsScreenEvent>(
    AllBrandProductsViewState()
), IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * This is a separate instance from the one the class delegates IProductFiltersDelegate to;
     * every filter call in this class goes through this field.
     */
    private val filtersDelegate = ProductFiltersDelegate()

    /**
     * Holds the current sort-independent filter selection, and every page request reads it. It is
     * replaced by events from the filter screen, by clearing or removing filters, and by the
     * applied filters rebuilt from the first page's attributes.
     */
    private var filterModel: ProductFilterModel = ProductFilterModel()

    /**
     * onResultChanged moves available products ahead of unavailable ones and then chunks them into
     * pairs. Because the sort is stable, each group keeps its order. With 5 items the result is 3
     * pairs, and the last pair is (fifth item, null).
     */
    private val paginationSource = PaginationSource(
        onLoadingChanged = { isLoading -> state.value = state.value.copy(moreProductLoading = isLoading) },
        loadPage = ::onRequestBrandProducts,
        onResultChanged = { result ->
            state.value = state.value.copy(
                isLoading = false,
                endReached = result.endReached,
                productPairs = result.items.sortedByDescending { it.isAvailable }.chunked(2) { it[0] to it.getOrNull(1) },
                goodsCount = result.totalCount
            )
        }
    )

    /**
     * Holds the attributes of the latest first-page response, or null before that page arrives or
     * if the request failed. It feeds the filter screen's cache.
     */
    private var attributes: List<AttributeResponse>? = null

    init {
        // brandName is set before the first load so the title is present while products are
        // loading.
        state.value = state.value.copy(brandName = route.brandName)

        loadBrandProducts()

        // Favourite changes made elsewhere are applied to the current pairs, and the result is
        // written back through paginationSource.onItemsLoaded.
        viewModelScope.subscribeOnUpdateFavStateEvent({ state.value.productPairs }, paginationSource::onItemsLoaded)

        viewModelScope.launch {
            // The collector runs for the life of viewModelScope and ignores every event type
            // except sort and filter updates.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // Events from a sort screen opened by another screen carry a different key
                        // and are skipped. A null sortType falls back to ProductSortType.Default.
                        if (event.sourceKey == toString()) {
                            //зашли по сортировке(открываем спиннер, перезапрашиваем данные)
                            state.value = state.value.copy(
                                isLoading = true,
                                currentSort = event.sortType ?: ProductSortType.Default
                            )
                            // currentSort is set before the reset, so the reload reads the new
                            // sort in onRequestBrandProducts.
                            resetPagination()
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        if (event.sourceKey == toString()) {
                            // A null filters value keeps the current model, but the filter count
                            // is still refreshed and the list still reloads.
                            filterModel = event.filters ?: filterModel
                            updateFilterState()
                            resetPagination()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onEvent(event: AllBrandProductsScreenEvent) {
        when (event) {
            AllBrandProductsScreenEvent.OnBackClick -> {

                CommonNavigator.navigateBack()

            }

            AllBrandProductsScreenEvent.OpenCartClick -> { //открываем корзину
                CommonNavigator.navigate(Route.Cart, false)
            }

            AllBrandProductsScreenEvent.OpenSortDialog -> { //зашли по сортировке
                // toString() is passed as the opening key so that the resulting
                // ProductSortTypeChanged event can be matched back to this instance.
                CommonNavigator.navigate(
                    Route.ProductSort(state.value.currentSort, toString()),
                    false
                )
            }

            is AllBrandProductsScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    // The index is taken from the pairs as they stand when the coroutine runs, and
                    // it is sent for analytics together with the BRAND page and the "/all-items"
                    // sub-page.
                    val selectIndex = state.value.productPairs.getElementIndex(event.product)
                    val params = SubscribeProductParams(
                        event.product.id,
                        selectIndex,
                        AnalyticsInfoPages.BRAND,
                        subPage = getAllItemsUrl()
                    )
                    // The product's flag is set to exactly the returned status, true or false. If
                    // the call fails, the list is left unchanged.
                    subscribeProductUseCase(params).onSuccess { newStatus ->
                        if (newStatus) {
                            paginationSource.onItemsLoaded(updateMainProductsFlag(event.product.id,
                                state.value.productPairs, true)
                            )
                        } else {
                            paginationSource.onItemsLoaded(
                                updateMainProductsFlag(event.product.id,
                                    state.value.productPairs, false))
                        }
                    }

                }
            }

            is AllBrandProductsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val selectIndex = state.value.productPairs.getElementIndex(event.product)

                    // This is the reverse of subscribing: a true result clears the product's flag
                    // and a false result sets it. If the call fails, nothing changes.
                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            event.product.id,
                            selectIndex,
                            AnalyticsInfoPages.BRAND,
                            subPage = getAllItemsUrl()
                        )
                    ).onSuccess { newStatus ->

                        if (newStatus) {
                            paginationSource.onItemsLoaded(updateMainProductsFlag(event.product.id,
                                state.value.productPairs, false))
                        } else {
                            paginationSource.onItemsLoaded(
                                updateMainProductsFlag(event.product.id,
                                    state.value.productPairs, true))

                        }

                    }

                }
            }

            is AllBrandProductsScreenEvent.OnProductClick -> {

                openDialog(event.product)

            }

            AllBrandProductsScreenEvent.OpenFilterDialog -> {
                //открываем фильтры!!!!!

                attributes?.let {
                    // The attributes are cached only when a first page has loaded; otherwise the
                    // filter screen opens without a fresh attribute list.
                    productFiltersRepository.saveInCacheAttributesList(it.map { attribute -> attribute.toAttributeModel() })
                }

                // The profit, price and cut-price selections are passed so the filter screen opens
                // with them preset; toString() keys the UpdateCurrentProductFilters reply.
                CommonNavigator.navigate(
                    Route.ProductFilters(openingSourceKey = toString(),
                        profitParam = filterModel.isProfitFilterSelected, priceParam = filterModel.isPriceFilterSelected,
                        cutPriceParam = filterModel.isCutPriceFilterSelected),
                    false
                )
            }

            is AllBrandProductsScreenEvent.ToggleFavoriteClick -> {

                // Unlike the subscribe handlers, this index is computed before the coroutine is
                // launched.
                val selectIndex = state.value.productPairs.getElementIndex(event.product)

                if (event.isFavorite) {

                    viewModelScope.launch {
                        val params = AddProductToFavoriteParams(
                            itemsCount = event.product.itemsCount,
                            place = getAllItemsUrl(),
                            index = selectIndex,
                            productId = event.product.id,
                            analyticsPage = AnalyticsInfoPages.BRAND
                        )

                        val favResult = addProductToFavoriteUseCase(params)

                        favResult.onSuccess { isFavorite ->
                            paginationSource.onItemsLoaded(updateMainProductsFavState(event.product.id,
                                state.value.productPairs, isFavorite))
                        }
                    }

                } else {
                    viewModelScope.launch {
                        val params = DeleteProductFromFavoriteParams(
                            itemsCount = event.product.itemsCount,
                            place = getAllItemsUrl(),
                            index = selectIndex,
                            productId = event.product.id,
                            analyticsPage = AnalyticsInfoPages.BRAND,
                        )

                        val delFavResult = deleteProductFromFavoriteUseCase(
                            params
                        )

                        // The favourite state becomes the negation of the delete result, so a
                        // failed deletion (false) leaves the product marked as a favourite.
                        delFavResult.onSuccess { isDeleted ->
                            paginationSource.onItemsLoaded(updateMainProductsFavState(event.product.id,
                                state.value.productPairs, !isDeleted))
                        }
                    }

                }

            }

            is AllBrandProductsScreenEvent.AddToCartClick -> {
                viewModelScope.launch {

                    val selectIndex = state.value.productPairs.getElementIndex(event.product)
                    val params = AddProductToCartParams(
                        product = event.product.toAddToCartProductInfo(),
                        index = selectIndex,
                        page = AnalyticsInfoPages.BRAND
                    )

                    // A null cart ends the success branch without touching the list; otherwise the
                    // cart's items are marked in the current pairs.
                    addProductToCartUseCase(params).onSuccess { cart ->
                        paginationSource.onItemsLoaded((cart ?: return@onSuccess).markCartItemsInList(state.value.productPairs))
                    }
                }
            }

            is AllBrandProductsScreenEvent.SelectProductClick -> {

                openDialog(event.product)

            }

            // Loads the page after the last one fetched, through the same path as the initial
            // load.
            AllBrandProductsScreenEvent.LoadNextPage -> {

                loadBrandProducts()

            }

            // The cleared model is applied to state and the list reloads from page 0, where the
            // applied filters are rebuilt from the new response's attributes.
            AllBrandProductsScreenEvent.ClearFiltersClick -> {
                //очистить фильтры
                filterModel = filtersDelegate.clearAttributes(filterModel)
                updateFilterState()
                resetPagination()
            }

            is AllBrandProductsScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(event.media, AnalyticsInfoPages.BRAND)
                    )
                }
            }

            is AllBrandProductsScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token becomes an empty string, and the third argument is
                // passed as null.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = event.advInfo.advertiser ?: "",
                        subTitle = event.advInfo.token ?: "",
                        null
                    ),
                    false
                )
            }

            is AllBrandProductsScreenEvent.OnAppliedFilterClick -> {
                // This follows the same order as clearing: update the model, refresh the counts in
                // state, then reload from the first page.
                filterModel = filtersDelegate.removeAppliedFilter(filterModel, event.filter)
                updateFilterState()
                resetPagination()
            }
        }
    }

    /**
     * Both the product click and the select click open the card screen, passing the product's
     * position in the paired list and the brand's "/all-items" sub-page for analytics.
     */
    private fun openDialog(product: MainProductModel) {
        val selectIndex = state.value.productPairs.getElementIndex(product)

        CommonNavigator.navigate(Route.ProductCard(
            id = product.id, pageType = AnalyticsInfoPages.BRAND,
            indexType = product.indexType, pageTypeAddParam = getAllItemsUrl(), index = selectIndex),
            false
        )
    }

    /**
     * The brand name is joined with "/all-items", so a brand named B gives "B/all-items".
     */
    private fun getAllItemsUrl(): String{
        return route.brandName + "/all-items"
    }

    /**
     * Each call launches a new coroutine in viewModelScope; loadNextItems decides which page index
     * is requested.
     */
    private fun loadBrandProducts() {
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
    }

    private suspend fun onRequestBrandProducts(pageIndex: Int): PagingResult<MainProductModel> {


        // The request fetches 30 items per page with the current sort name and filter flags. An
        // empty filter string is sent as null. getOrNull turns a failed request into null, which
        // yields a total of 0 and an empty page below.
        val response = catalogRepository.getBrandItems(
            brandUrl = route.brandUrl,
            page = pageIndex,
            pageSize = 30,
            sort = state.value.currentSort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = filterModel.isCutPriceFilterSelected,
            filter = filterModel.appliedFilters.toFilterString().ifEmpty { null }
        ).getOrNull()

        // Only the first page refreshes attributes and rebuilds the applied filters from them. A
        // failed first page sets attributes to null.
        if(pageIndex == 0){
            attributes = response?.attributes
            filterModel = filterModel.withAppliedFilters(attributes.mapAttributes())
            updateFilterState()
        }

        // The third PagingResult value uses integer division, so 75 products give 75 / 30 = 2, and
        // fewer than 30 products give 0.
        val totalCount = response?.totalCount ?: 0

        // a page holds 30 products
        return PagingResult(
            totalCount,
            response?.result?.map { it.toMainProductModel() } ?: emptyList(),
            totalCount / 30
        )
    }

    /**
     * The reset must come before the load so the request starts again from the first page.
     * isLoading is cleared by onResultChanged once results arrive.
     */
    private fun resetPagination() {
        // Resetting clears paging so that the next loadNextItems call starts again from the first
        // page.
        paginationSource.reset()
        state.value = state.value.copy(
            isLoading = true,
        )
        loadBrandProducts()
    }

    /**
     * The filter count and the applied-filter list are both derived from filterModel, so this must
     * run after every change to it to keep state in step.
     */
    private fun updateFilterState() {
        val appliedFilters = filtersDelegate.getAppliedFilters(filterModel)
        state.value = state.value.copy(
            filterCount = filterModel.countAppliedFilters(),
            appliedFilters = appliedFilters
        )
    }
}
