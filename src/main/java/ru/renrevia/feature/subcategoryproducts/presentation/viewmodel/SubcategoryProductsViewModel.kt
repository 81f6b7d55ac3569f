/*
 * Shows one catalog subcategory as a paged product list and turns screen events into navigation,
 * cart, favourite and subscription calls. PaginationSource drives loading: it asks
 * onRequestSubcategoryProduct for each page and hands results to onSuccessSubcategoryProduct,
 * which writes them to state as pairs of products. Later changes to the shown products
 * (favourites, subscriptions, cart marks) go back through paginationSource.onItemsLoaded rather
 * than straight into state. The mutable filterModel and query are read on every request, so each
 * change to them is followed by refreshFilters and reloadProducts. Sort and filter results come
 * back from other screens over EventBus and are matched by this instance's toString() key.
 */
package ru.renrevia.feature.subcategoryproducts.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.mapper.getBrands
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.model.mapAttributes
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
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
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenAction
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Implements IProductFiltersDelegate by delegating to its own ProductFiltersDelegate, which
 * supplies removeAppliedFilter, clearAttributes and getAppliedFilters used below. The initial
 * state has an empty category name, empty lists and the Default sort.
 */
class SubcategoryProductsViewModel(
    private val route: Route.SubcategoryGoods,
    private val catalogRepository: ICatalogRepository,
    private val bannerRepository: IBannerRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val productFiltersRepository: IProductFiltersRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<SubcategoryProductsViewState, SubcategoryProductsScreenAction, SubcategoryProductsScreenEvent>(
    SubcategoryProductsViewState(
        "",
        0,
        emptyList(),
        true,
        false,
        false,
        true,
        0,
        emptyList(),
        emptyList(),
        ProductSortType.Default,
        emptyList()
    )
), IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Starts from the route's profit and price flags; comparing with true turns a null flag into
     * false. It is later replaced by filter-screen results, single-filter removal, clearing, and
     * the attribute merge done on page 0.
     */
    private var filterModel = ProductFilterModel(isProfitFilterSelected = route.profitParam == true, isPriceFilterSelected = route.priceParam == true)

    /**
     * One-shot filter string from the route, consumed and set to null by the first page request,
     * so reloads do not send it again.
     */
    private var query: String? = route.filterParam

    private fun loadProducts() {
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
    }

    /**
     * The position is looked up across the pairs and sent with the product's indexType in the
     * product-card route.
     */
    private fun openProductCard(product: MainProductModel) {
        val position = state.value.productPairs.getElementIndex(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.CATEGORY,
                index = position,
                indexType = product.indexType
            )
        )
    }

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in textual
     * order, and init calls loadProducts, which reads this property. The first lambda only toggles
     * moreProductLoading while a page is in flight.
     */
    private val paginationSource = PaginationSource(
        { isLoading: Boolean ->
            state.value = state.value.copy(
                moreProductLoading = isLoading
            )
        },
        loadPage = ::onRequestSubcategoryProduct,
        onResultChanged = ::onSuccessSubcategoryProduct
    )

    init {
        // Route name is shown at once; the first page response later replaces it with the subgroup
        // name from the server.
        state.value = state.value.copy(
            categoryName = route.categoryName.orEmpty()
        )
        // Top banners load in their own coroutine, so products start loading without waiting for
        // them.
        viewModelScope.launch {
            val banners = bannerRepository.getPosters(BannerTypeParam.SubCategory, route.categoryUrl)
            state.value = state.value.copy(
                topBanners = banners
            )
        }

        loadProducts()

        // Receives a getter for the current pairs and onItemsLoaded as the place to push an
        // updated list.
        viewModelScope.subscribeOnUpdateFavStateEvent({ state.value.productPairs }, paginationSource::onItemsLoaded)
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // Only events carrying the same toString() key this instance passes to the
                        // sort and filter routes are applied, so other instances on the back stack
                        // ignore them.
                        if (event.sourceKey == this@SubcategoryProductsViewModel.toString()) {
                            state.value = state.value.copy(
                                currentSort = event.sortType ?: ProductSortType.Default
                            )
                            // reloadProducts is a suspend function, so it needs its own coroutine
                            // inside the collector.
                            viewModelScope.launch {
                                reloadProducts()
                            }
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        if (event.sourceKey == this@SubcategoryProductsViewModel.toString()) {
                            // A null filter result keeps the current model, but the chips are
                            // still refreshed and the list reloaded.
                            filterModel = event.filters ?: filterModel
                            refreshFilters()
                            viewModelScope.launch {
                                reloadProducts()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Dispatches each UI event; most branches navigate, and the ones that change data run in
     * viewModelScope.
     */
    override fun onEvent(event: SubcategoryProductsScreenEvent) {
        when (event) {
            is SubcategoryProductsScreenEvent.OnBackClick ->
                CommonNavigator.navigateBack()

            is SubcategoryProductsScreenEvent.LoadNextPage ->
                loadProducts()

            is SubcategoryProductsScreenEvent.OpenSortDialog ->
                CommonNavigator.navigate(
                    Route.ProductSort(sortType = state.value.currentSort, this@SubcategoryProductsViewModel.toString())
                )

            is SubcategoryProductsScreenEvent.OpenFilterDialog ->
                navigateToFilter()

            is SubcategoryProductsScreenEvent.OpenCartClick ->
                CommonNavigator.navigate(Route.Cart)

            is SubcategoryProductsScreenEvent.AddToCartClick -> addProductToCart(event.product)
            is SubcategoryProductsScreenEvent.OnProductClick ->
                openProductCard(event.product)

            is SubcategoryProductsScreenEvent.SelectProductClick ->
                openProductCard(event.product)

            is SubcategoryProductsScreenEvent.SubscribeClick ->
                subscribeProduct(event.product)

            is SubcategoryProductsScreenEvent.UnsubscribeClick ->
                unsubscribeProduct(event.product)

            is SubcategoryProductsScreenEvent.ToggleFavoriteClick -> {
                // isFavorite carries the state requested by the UI, so true adds and false
                // removes.
                if (event.isFavorite)
                    addProductToFavorite(event.product)
                else
                    removeFromFavorite(event.product)
            }

            is SubcategoryProductsScreenEvent.ClearFiltersClick ->
                clearFilters()

            is SubcategoryProductsScreenEvent.OpenSearchHistory ->
                CommonNavigator.navigate(Route.SearchHistory(withNavigation = true, pageType = route.analyticsPage.path))

            is SubcategoryProductsScreenEvent.OpenBarcodeScanner ->
                barcodeScanner.setBarcodeCallback(::onBarcodeScanResult)

            is SubcategoryProductsScreenEvent.OpenSpeechRecognizer ->
                speechRecognizerManager.recognize(::onSpeechResult)

            is SubcategoryProductsScreenEvent.OnStart ->
                questionnaireCheckService.checkQuestionnaire("category", viewModelScope)

            is SubcategoryProductsScreenEvent.OnStop ->
                questionnaireCheckService.stop()

            is SubcategoryProductsScreenEvent.OnMediaSelected -> {
                // Placement is the category URL with a leading slash.
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = event.media,
                            pages = AnalyticsInfoPages.CATEGORY,
                            placement = "/${route.categoryUrl}"
                        )
                    )
                }
            }

            is SubcategoryProductsScreenEvent.OnAdvInfoClick ->
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = event.advInfo.advertiser.orEmpty(),
                        subTitle = event.advInfo.token.orEmpty(),
                        null
                    )
                )

            is SubcategoryProductsScreenEvent.OnAppliedFilterClick -> {
                // Removes one applied filter via the delegate, then refreshes counters and chips
                // before reloading from the first page.
                filterModel = removeAppliedFilter(
                    filterModel,
                    event.filter
                )
                refreshFilters()
                viewModelScope.launch {
                    reloadProducts()
                }
            }

            is SubcategoryProductsScreenEvent.OnBrandClick -> {
                CommonNavigator.navigate(
                    Route.BrandInfoGoods(
                        brandUrl = event.brand.url,
                        brandPageId = event.brand.brandPageId
                    )
                )
            }
        }
    }

    /**
     * Attributes from the latest first-page response; navigateToFilter caches them for the filter
     * screen.
     */
    private var attributes: List<AttributeResponse>? = null

    /**
     * Builds one page request from the category URL, applied filters, sort and the four flag
     * filters. A failed call becomes null, which yields a result with zero counts and no items
     * rather than an exception.
     */
    private suspend fun onRequestSubcategoryProduct(page: Int): PagingResult<MainProductModel> {
        val result = catalogRepository.getCategoryGoods(
            categoryUrl = route.categoryUrl.orEmpty(),
            page = page,
            pageSize = PAGE_SIZE,
            filter = filterModel.appliedFilters.toFilterString().let { filter ->
                // The initial filter from the route is sent only with the first request
                val temp = query
                // Example: query "a" with applied filters "b" sends "a,b"; with no applied filters
                // it sends "a"; every later request sends only "b".
                if (temp != null) {
                    query = null
                    if (filter.isNotEmpty())
                        "$temp,$filter"
                    else
                        temp
                } else {
                    filter
                }
            },
            sort = state.value.currentSort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = filterModel.isCutPriceFilterSelected
        ).getOrNull()

        // Page 0 is the first page, so only the first response refreshes attributes, brands and
        // the category name, and merges the mapped attributes into filterModel's applied filters.
        if (page == 0) {
            attributes = result?.attributes
            filterModel = filterModel.withAppliedFilters(this@SubcategoryProductsViewModel.attributes.mapAttributes())
            refreshFilters()
            state.value = state.value.copy(
                brands = result?.getBrands() ?: emptyList(),
                categoryName = result?.groupInfo?.subGroup?.name.orEmpty()
            )
        }

        if (page > 0) {
            viewModelScope.launch {
                bannerRepository.getPosters(BannerTypeParam.SubCategory, route.categoryUrl)
            }
        }

        // pageCount is totalCount divided by PAGE_SIZE in integer arithmetic, so a totalCount of
        // 95 gives 3.
        return PagingResult(
            totalCount = result?.totalCount ?: 0,
            pageCount = result?.totalCount?.div(PAGE_SIZE) ?: 0,
            items = result?.result.orEmpty().map { it.toMainProductModel() }
        )
    }

    /**
     * sortedWith is stable, so available products move first while keeping their relative order.
     * chunked(2) then pairs them for the grid: five items give (1,2), (3,4) and (5,null).
     */
    private fun onSuccessSubcategoryProduct(pagingResult: PagingResult<MainProductModel>) {
        val productPairs = pagingResult.items.sortedWith(
            comparator = compareByDescending { it.isAvailable }
        )

        state.value = state.value.copy(
            goodsCount = pagingResult.totalCount,
            moreProductLoading = false,
            isLoading = false,
            endReached = pagingResult.endReached,
            productPairs = productPairs.chunked(2) { it[0] to it.getOrNull(1) }
        )
    }

    /**
     * The index is read before the call so it matches the position the user tapped. A failed call
     * returns early and leaves the list unchanged.
     */
    private fun subscribeProduct(product: MainProductModel) {
        viewModelScope.launch {
            val index = state.value.productPairs.getElementIndex(product)

            val result = subscribeProductUseCase(
                SubscribeProductParams(
                    productId = product.id,
                    sourceCode = index,
                    analyticsPages = AnalyticsInfoPages.CATEGORY
                )
            ).getOrNull() ?: return@launch

            // The flag is set to the value the use case returned for this product id.
            val newPairs = updateMainProductsFlag(
                product.id,
                state.value.productPairs,
                result
            )

            // The updated list goes through paginationSource.onItemsLoaded, the same path the
            // favourite-state subscription in init uses, rather than being written to state
            // directly.
            paginationSource.onItemsLoaded(newPairs)
        }
    }

    private fun unsubscribeProduct(product: MainProductModel) {
        viewModelScope.launch {
            val index = state.value.productPairs.getElementIndex(product)

            val result = unsubscribeProductUseCase(
                UnsubscribeProductParams(
                    productId = product.id,
                    sourceCode = index,
                    analyticsPages = AnalyticsInfoPages.CATEGORY
                )
            ).getOrNull() ?: return@launch

            // The returned value is negated, so a true result clears the subscription flag.
            val newPairs = updateMainProductsFlag(
                product.id,
                state.value.productPairs,
                !result
            )

            paginationSource.onItemsLoaded(newPairs)
        }
    }

    /**
     * Same shape as addProductToFavorite, but the returned value is negated before it is written
     * as the favourite state.
     */
    private fun removeFromFavorite(product: MainProductModel) {
        viewModelScope.launch {
            val index = state.value.productPairs.getElementIndex(product)

            val result = deleteProductFromFavoriteUseCase(
                DeleteProductFromFavoriteParams(
                    itemsCount = product.itemsCount,
                    index = index,
                    productId = product.id,
                    analyticsPage = AnalyticsInfoPages.CATEGORY
                )
            ).getOrNull() ?: return@launch

            // A true result from the delete use case therefore marks the product as not favourite.
            val newPairs = updateMainProductsFavState(
                product.id,
                state.value.productPairs,
                !result
            )

            paginationSource.onItemsLoaded(newPairs)
        }
    }

    private fun addProductToFavorite(product: MainProductModel) {
        viewModelScope.launch {
            val index = state.value.productPairs.getElementIndex(product)

            val result = addProductToFavoriteUseCase(
                AddProductToFavoriteParams(
                    itemsCount = product.itemsCount,
                    index = index,
                    productId = product.id,
                    analyticsPage = AnalyticsInfoPages.CATEGORY
                )
            ).getOrNull() ?: return@launch

            val newPairs = updateMainProductsFavState(
                product.id,
                state.value.productPairs,
                result
            )

            paginationSource.onItemsLoaded(newPairs)
        }
    }

    /**
     * On success the returned cart is used to mark every shown product that is in it, not only the
     * one added; a failure leaves the list as it was.
     */
    private fun addProductToCart(product: MainProductModel) {
        viewModelScope.launch {
            val index = state.value.productPairs.getElementIndex(product)
            val cart = addProductToCartUseCase(
                AddProductToCartParams(
                    product = product.toAddToCartProductInfo(),
                    page = AnalyticsInfoPages.CATEGORY,
                    index = index
                )
            ).getOrNull() ?: return@launch

            val newProducts = cart.markCartItemsInList(
                state.value.productPairs
            )

            paginationSource.onItemsLoaded(newProducts)
        }
    }

    /**
     * A null scan result is reported to the UI as a barcode error; any other text opens search
     * with it as the query.
     */
    private fun onBarcodeScanResult(result: String?) {
        if (result == null) {
            sendEvent(SubcategoryProductsScreenAction.MainScreenAction.NotifyBarcodeError)
            return
        }
        CommonNavigator.navigate(
            Route.Search(
                query = result
            )
        )
    }

    private fun onSpeechResult(result: String?) {
        // A null recognition result is dropped without any message.
        if (result == null) return
        CommonNavigator.navigate(
            Route.Search(
                query = result
            )
        )
    }

    /**
     * Uses the delegate's clearAttributes on filterModel, then refreshes counters and reloads like
     * the other filter changes.
     */
    private fun clearFilters() {
        filterModel = clearAttributes(filterModel)
        refreshFilters()
        viewModelScope.launch {
            reloadProducts()
        }
    }

    /**
     * The pagination is reset before loading so the next request starts again from the first page,
     * and isLoading switches the screen to its full loading state until
     * onSuccessSubcategoryProduct clears it.
     */
    private suspend fun reloadProducts() {
        paginationSource.reset()
        state.value = state.value.copy(
            isLoading = true
        )
        loadProducts()
    }

    /**
     * Attributes are cached only after a first page has arrived; otherwise nothing is cached
     * before opening the filter screen. The screen gets this instance's key and the current flag
     * filters, and its result comes back as UpdateCurrentProductFilters.
     */
    private fun navigateToFilter() {
        attributes?.let { attributes ->
            productFiltersRepository.saveInCacheAttributesList(attributes.map { it.toAttributeModel() })
        }
        CommonNavigator.navigate(
            Route.ProductFilters(
                this@SubcategoryProductsViewModel.toString(),
                profitParam = filterModel.isProfitFilterSelected,
                priceParam = filterModel.isPriceFilterSelected,
                cutPriceParam = filterModel.isCutPriceFilterSelected
            )
        )
    }

    /**
     * Must follow every change to filterModel so the filter count and chips in state match what
     * the next request sends.
     */
    private fun refreshFilters() {
        val filters = getAppliedFilters(filterModel)

        state.value = state.value.copy(
            filterCount = filterModel.countAppliedFilters(),
            appliedFilters = filters
        )

    }

    private companion object {
        /**
         * Page size used both in each request and when deriving pageCount.
         */
        const val PAGE_SIZE = 30
    }
}
