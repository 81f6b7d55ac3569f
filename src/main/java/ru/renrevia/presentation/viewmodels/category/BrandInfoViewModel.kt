/*
 * Runs a brand screen in one of two modes. When the route carries a non-blank brandUid, it loads a
 * modular brand page and fills each product-block carousel from search or the catalog. Otherwise
 * it loads brand info and pages the brand's products through a PaginationSource, with sort,
 * filters and subcategory tabs. State is a BrandScreenState that is Loading, BrandPage or
 * BrandInfo, and the BrandInfo writers fall back to a default BrandInfoViewState when the current
 * state is another variant. Filter changes come from view events or from the filters repository's
 * filterChanges flow, and each change reloads the list from a reset pagination source.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.category.model.BrandInfoResponse
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.data.core.model.product.SubcategoryItem
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.brandinfo.BrandInfoScreenAction
import ru.renrevia.domain.category.brandinfo.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.domain.category.brandinfo.CarouselSource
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
import ru.renrevia.domain.filters.getAppliedFiltersCount
import ru.renrevia.domain.filters.toFilterQuery
import ru.renrevia.domain.intent.IIntentHandler
import ru.renrevia.domain.intent.IntentType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.buildConfig.subscribeOnProductUpdates
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.indexOfShortProduct
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The filter helpers used below, removeAppliedFilter, clearFilters and getAppliedFilters, come
 * from the delegated IProductFiltersDelegate. The screen stays in Loading until a load result sets
 * BrandPage or BrandInfo.
 */
class BrandInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<BrandScreenState, BrandInfoScreenAction, BrandInfoScreenEvent>(
        BrandScreenState.Loading
    ),
    IProductFiltersDelegate by ProductFiltersDelegate() {

    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val searchRepository: ISearchRepository = Inject.di.instance()
    private val carouselUseCase: UseCase = Inject.di.instance()
    private val voiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val addToCartUseCase: UseCase = Inject.di.instance()
    private val subscribeUseCase: UseCase = Inject.di.instance()
    private val unsubscribeUseCase: UseCase = Inject.di.instance()
    private val favoritesUseCase: UseCase = Inject.di.instance()
    private val deleteFavoritesUseCase: UseCase = Inject.di.instance()
    private val filtersRepository: IProductFiltersRepository = Inject.di.instance()
    private val intentHandler: IIntentHandler = Inject.di.instance()

    /**
     * The route is decoded from saved state and supplies brandUid, brandId, filter, minPrice,
     * device and analyticsPath for the whole lifetime of the view model.
     */
    private val route = savedStateHandle.toRoute<Route.BrandInfoGoods>()
    /**
     * Assigned in init rather than here because its callbacks are references to this instance's
     * member functions.
     */
    private val paginationSource: PaginationSource<MainProductModel>
    /**
     * Seeded from the route's minPrice and device, then replaced whole by applyFilters.
     * onRequestBrandProducts reads it on every page request.
     */
    private var filterModel =
        ProductFilterModel(
            route.minPrice,
            route.device
        )
    /**
     * Attribute list from the most recent page-0 response. It stays null until that response
     * arrives or when the request fails, and it is handed to the filters repository when the
     * filter dialog opens.
     */
    private var attributes: List<AttributeResponse>? = null
    /**
     * Starts as the route's filter and is consumed by the first product request, which sets it to
     * null, so later pages and reloads use only the user-selected filters.
     */
    private var brandKey: String? = route.filter
    /**
     * Page size for carousel fetches only; the main brand list requests 30 items per page.
     */
    private val pageSize = 15
    /**
     * Holds the getBrandInfo result, or null when that request fails.
     */
    private var brandInfo: BrandInfoResponse? = null
    init {
        // The pagination source calls onRequestBrandProducts to fetch a page, hands each result to
        // onBrandProductsSuccess and reports loading changes to onLoadUpdated.
        paginationSource = PaginationSource(
            onIsLoadingUpdated = ::onLoadUpdated,
            onRequestFirstPage = ::onRequestBrandProducts,
            onStateUpdated = ::onBrandProductsSuccess
        )
        val brandUid = route.brandUid
        // Mode choice: a null or blank brandUid, for example "", takes the brand-info list path.
        // Any other value loads the modular brand page, and the product list is then never loaded
        // by init.
        if (!brandUid.isNullOrBlank()) {
            viewModelScope.launch {
                loadBrandPageContent(brandUid)
            }
        } else {
            viewModelScope.launch {
                loadBrandInfo()
            }
        }
        // Subscribes with a getter for the current goods list and the pagination source's
        // updateCash as the update callback.
        subscribeOnProductUpdates(viewModelScope, { getInfoViewState().goodsCount }, paginationSource::updateCash)
        // The filter-flow collection suspends for as long as the flow stays active, so it runs in
        // its own coroutine instead of blocking init.
        viewModelScope.launch {
            subscribeOnEvents()
        }
    }

    private fun onLoadUpdated(isLoading: Boolean) {
    }

    /**
     * goodsCount is replaced by result.items exactly as given. If the state is Loading or
     * BrandPage, it becomes BrandInfo with default fields plus these items.
     */
    private fun onBrandProductsSuccess(result: PagingResult<MainProductModel>) {
        val currentState = state.value as? BrandScreenState.BrandInfo
            ?: BrandScreenState.BrandInfo(BrandInfoViewState())
        setState(
            BrandScreenState.BrandInfo(
                currentState.brandInfoViewState.copy(goodsCount = result.items)
            )
        )
    }

    /**
     * Requests page 0 with pageSize items from the repository that matches the source type. A
     * failed request gives getOrNull() == null, and a missing response or product list yields an
     * empty carousel.
     */
    private suspend fun fetchCarouselProductsBySource(source: CarouselSource): List<ShortProductModel> {
        val response = when (source) {
            is CarouselSource.SearchPhrase -> searchRepository.searchByPhrase(
                source.phrase, 0, pageSize, null, null, false, false, false, false
            ).getOrNull()
            is CarouselSource.BrandItems -> catalogRepository.getCategoryProducts(
                catalogDescriptionUid = source.brandId,
                page = 0,
                pageSize = pageSize,
                sortType = "Default"
            ).getOrNull()
        }
        return response?.products?.map { it.toShortProductModel() } ?: emptyList()
    }

    /**
     * Builds one page request from the current sort and filterModel, records attributes and
     * category tabs when page is 0, and wraps the products in a PagingResult.
     */
    private suspend fun onRequestBrandProducts(page: Int): PagingResult<MainProductModel> {
        val sort = getInfoViewState().currentSort
        val brandId = route.brandId
        val activeFilters = filterModel.selectedAttributes.toFilterQuery()
        // The filter passed with the route is applied to the first request only
        val overrideFilterKey = brandKey
        // The key is read and cleared before the request is sent, so even a failed first request
        // will not reapply it.
        if (overrideFilterKey != null) {
            brandKey = null
        }
        // The attributes value combines the consumed route key K with the active filter query F.
        // When K is present and F is non-empty, it is "K,F". When only K is present, it is K.
        // Without K it is F, which may be empty.
        val response = catalogRepository.getCategoryProducts(
            catalogDescriptionUid = brandId,
            page = page,
            pageSize = 30,
            sortType = sort.name,
            device = filterModel.device,
            minPrice = filterModel.minPrice,
            maxPrice = filterModel.maxPrice,
            attributes = if (overrideFilterKey != null && activeFilters.isNotEmpty()) {
                "$overrideFilterKey,$activeFilters"
            } else {
                overrideFilterKey ?: activeFilters
            }
        ).getOrNull()
        // Only page 0 refreshes attributes, so later pages keep the attribute set of the first
        // page. A failed first page sets it to null.
        if (page == 0) attributes = response?.attributes
        if (page == 0) {
            // Each response category becomes one tab taken from its subcategory. A missing
            // subcategory uid falls back to "EmptyUid" plus the urlKey, so a null subcategory
            // gives the uid "EmptyUidnull". Missing text fields become empty strings.
            val tabs = response?.categories?.map { category ->
                SubcategoryItem(
                    uid = category.subcategory?.uid
                        ?: "EmptyUid${category.subcategory?.urlKey}",
                    name = category.subcategory?.title ?: "",
                    image = category.subcategory?.media?.url ?: "",
                    url = category.subcategory?.urlKey ?: "",
                    parentName = category.title ?: "",
                    parentUid = category.urlKey ?: ""
                )
            } ?: emptyList()
            // The tabs are written before the PagingResult is returned, so they replace any
            // earlier tabs on every reload.
            val currentState = state.value as? BrandScreenState.BrandInfo
                ?: BrandScreenState.BrandInfo(BrandInfoViewState())
            setState(
                BrandScreenState.BrandInfo(
                    currentState.brandInfoViewState.copy(categories = tabs)
                )
            )
        }
        // Integer division by the page size of 30: productCount 65 gives 2, 60 gives 2, and 29 or
        // a failed request gives 0.
        val totalPage = ((response?.productCount ?: 0) / 30)
        return PagingResult(
            total = response?.productCount ?: 0,
            items = response?.products?.map { it.toMainProductModel() } ?: emptyList(),
            page = totalPage
        )
    }

    /**
     * Outside BrandInfo this returns a default view state, so reads during Loading or in BrandPage
     * mode see its default sort, goods and categories.
     */
    fun getInfoViewState(): BrandInfoViewState =
        (state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState ?: BrandInfoViewState()

    private fun getPageViewState(): BrandPageViewState =
        (state.value as? BrandScreenState.BrandPage)?.brandPageViewState
            ?: BrandPageViewState()

    /**
     * Does nothing unless the state is BrandPage. Only product-block modules whose id matches are
     * rebuilt with the new products, and every other module is kept as is.
     */
    private fun updateProductBlock(moduleId: Long, products: List<ShortProductModel>) {
        val pageState = (state.value as? BrandScreenState.BrandPage)?.brandPageViewState ?: return
        setState(
            BrandScreenState.BrandPage(
                pageState.copy(
                    modules = pageState.modules.map { module ->
                        if (module is BrandPageModule.ProductBlockModule && module.id == moduleId) {
                            module.withProducts(products)
                        } else module
                    }
                )
            )
        )
    }

    /**
     * Returns null when the state is not BrandPage or when no product block has this id.
     */
    fun findProductBlock(moduleId: Long): BrandPageModule.ProductBlockModule? =
        getPageViewState().modules.filterIsInstance<BrandPageModule.ProductBlockModule>()
            .firstOrNull { it.id == moduleId }

    /**
     * Maps the carousel source to the path string sent as the product card's source.
     */
    private fun sourcePath(source: CarouselSource): String = when (source) {
        is CarouselSource.SearchPhrase -> "/Search/ByPhrase"
        is CarouselSource.BrandItems -> "/Brand/Items"
    }

    /**
     * The productId argument is used as the block id for the lookup. When no block matches,
     * nothing is navigated; otherwise the index is the product's position within that block's
     * products.
     */
    private fun openCarouselProductCard(product: ShortProductModel, productId: Long) {
        val block = findProductBlock(productId) ?: return
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = product.id,
                analyticsPath = AnalyticsInfoPages.BRAND,
                source = sourcePath(block.source),
                index = block.products.indexOfShortProduct(product),
                indexType = product.indexType
            )
        )
    }

    /**
     * The index is the product's position in the current goods list of the BrandInfo state.
     */
    private fun openProductCard(product: MainProductModel) {
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = product.id,
                analyticsPath = AnalyticsInfoPages.BRAND,
                index = getInfoViewState().goodsCount.indexOfProduct(product),
                indexType = product.indexType
            )
        )
    }

    /**
     * Handles every event on the calling thread. Navigation, analytics and repository pushes run
     * immediately, while suspending work is launched in viewModelScope, so several launched
     * actions can overlap.
     */
    fun handleViewEvent(viewEvent: BrandInfoScreenEvent) {
        when (viewEvent) {
            is BrandInfoScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            is BrandInfoScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    loadBrandGoods()
                }
            }
            is BrandInfoScreenEvent.OnResume -> {
                Analytics.logEvent(
                    EVENT_TYPE.ECOMM_SHOW_SCREEN_BRAND_DETAIL,
                    mapOf("brandId" to route.brandId)
                )
            }
            is BrandInfoScreenEvent.OpenSortDialog -> {
                // The sort screen receives the current sort and this view model's toString(), the
                // same string that is passed as categoryName to the filter screen.
                val currentSort = getInfoViewState().currentSort
                CommonNavigator.navigate(
                    Route.ProductSort(currentSort, this.toString())
                )
            }
            is BrandInfoScreenEvent.OpenFilterDialog -> {
                // Attributes are pushed before navigating so the filter screen can use them. If
                // page 0 has not returned yet, nothing is pushed.
                attributes?.let { list ->
                    filtersRepository.setAttributes(list.map(AttributeResponse::toDomain))
                }
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        categoryName = this.toString(),
                        minPrice = filterModel.minPrice,
                        device = filterModel.device,
                        maxPrice = filterModel.maxPrice
                    ),
                    deleteHistory = false
                )
            }
            is BrandInfoScreenEvent.OnAppliedFilterClick -> {
                // Removing one applied filter goes through applyFilters and therefore triggers a
                // full reload from page 0.
                applyFilters(removeAppliedFilter(filterModel, viewEvent.filter))
            }
            is BrandInfoScreenEvent.ClearFiltersClick -> {
                val clearFilters = clearFilters(filterModel)
                applyFilters(clearFilters)
            }
            is BrandInfoScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }
            is BrandInfoScreenEvent.OnProductClick -> {
                openProductCard(viewEvent.product)
            }
            is BrandInfoScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    addToCart(viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    subscribeClick(viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    unsubscribeClick(viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.ToggleFavoriteClick -> {
                viewModelScope.launch {
                    if (viewEvent.isFavorite) addToFavorites(viewEvent.product)
                    else deleteFromFavorites(viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.SelectProductClick -> {
                openProductCard(viewEvent.product)
            }
            is BrandInfoScreenEvent.OnCategoryClick -> {
                val selectedCategoryId = viewEvent.url
                // If no tab's url matches the event url, the handler returns without navigating.
                val category = getInfoViewState().categories.firstOrNull { it.url == selectedCategoryId }
                    ?: return
                // Joins the parent uid and the tab url, for example parentUid "shoes" and url
                // "boots" give "shoes/boots". The subcategory screen also receives this brand as a
                // "brand:<brandId>;" filter.
                val categoriesPath = "${category.parentUid}/${category.url}"
                CommonNavigator.navigate(
                    Route.SubcategoryGoods(
                        title = category.name,
                        urlKey = categoriesPath,
                        filter = "brand:${route.brandId};"
                    )
                )
            }
            is BrandInfoScreenEvent.OpenSearchHistory -> {
                CommonNavigator.navigate(
                    Route.SearchHistory(
                        isSourceSearch = true,
                        analyticsPath = AnalyticsInfoFactory.getPath(route.analyticsPath)
                    )
                )
            }
            is BrandInfoScreenEvent.OpenBarcodeScanner -> {
                // The barcode callback and the speech callback below both open search history with
                // the same route as OpenSearchHistory.
                voiceAndBarcodeManager.openBarcodeScanner {
                    openCarouselBarcode()
                }
            }
            is BrandInfoScreenEvent.OpenSpeechRecognizer -> {
                voiceAndBarcodeManager.openSpeechRecognizer {
                    openCarouselSpeech()
                }
            }
            is BrandInfoScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    onMediaSelected(viewEvent.content)
                }
            }
            is BrandInfoScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = viewEvent.advInfo.advertiser.orEmpty(),
                        subtitle = viewEvent.advInfo.token.orEmpty()
                    )
                )
            }
            is BrandInfoScreenEvent.OnBrandPageBannerClick -> {
                // Navigates to the first route the intent handler produces for the deeplink, and
                // does nothing when it produces none.
                intentHandler.handle(IntentType.Deeplink(viewEvent.link)).firstOrNull()?.let { route ->
                    CommonNavigator.navigate(route)
                }
            }
            is BrandInfoScreenEvent.OnAdvClick -> {
                val pageState = getPageViewState()
                // The advertising screen opens only when the page state has an advModel. Outside
                // BrandPage the default state is used.
                pageState.advModel?.let { advModel ->
                    CommonNavigator.navigate(
                        Route.AdvInfo(
                            title = advModel.title,
                            subtitle = advModel.subTitle,
                            link = advModel.bannerId
                        )
                    )
                }
            }
            is BrandInfoScreenEvent.OnCarouselProductClick -> {
                // Clicking a carousel product and selecting it both open the same product card.
                openCarouselProductCard(viewEvent.product, viewEvent.productId)
            }
            is BrandInfoScreenEvent.OnCarouselSelectClick -> {
                openCarouselProductCard(viewEvent.product, viewEvent.productId)
            }
            is BrandInfoScreenEvent.OnCarouselAddToCartClick -> {
                viewModelScope.launch {
                    onCarouselAddToCartClick(viewEvent.productId, viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.OnCarouselSubscribeClick -> {
                viewModelScope.launch {
                    onCarouselSubscribeClick(viewEvent.productId, viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.OnCarouselUnsubscribeClick -> {
                viewModelScope.launch {
                    onCarouselUnsubscribeClick(viewEvent.productId, viewEvent.product)
                }
            }
            is BrandInfoScreenEvent.AllProductBrandClick -> {
                // The brand name comes from getPageViewState, so outside BrandPage it is the
                // default state's value.
                CommonNavigator.navigate(
                    Route.AllBrandProducts(
                        brandId = route.brandId,
                        brandName = getPageViewState().brandName
                    )
                )
            }
        }
    }

    /**
     * filterModel must be assigned before reloadBrandGoods, because the page request reads it. The
     * applied-filter count and chips are written into BrandInfo state first.
     */
    private fun applyFilters(filters: ProductFilterModel) {
        filterModel = filters
        val appliedFilters = getAppliedFilters(filters)
        val currentState = state.value as? BrandScreenState.BrandInfo
            ?: BrandScreenState.BrandInfo(BrandInfoViewState())
        setState(
            BrandScreenState.BrandInfo(
                currentState.brandInfoViewState.copy(
                    isAppliedFiltersState = filterModel.getAppliedFiltersCount(),
                    filters = appliedFilters
                )
            )
        )
        reloadBrandGoods()
    }

    /**
     * Resets the pagination source and marks the list as loading before launching the request for
     * the next page.
     */
    private fun reloadBrandGoods() {
        paginationSource.reset()
        val currentState = state.value as? BrandScreenState.BrandInfo
            ?: BrandScreenState.BrandInfo(BrandInfoViewState())
        setState(
            BrandScreenState.BrandInfo(
                currentState.brandInfoViewState.copy(isLoading = true)
            )
        )
        viewModelScope.launch {
            loadBrandGoods()
        }
    }

    /**
     * A failed brand-page request returns early and leaves the state as it was, which is Loading
     * when called from init. Carousels are fetched one after another, and each result is written
     * through updateProductBlock against the latest state.
     */
    private suspend fun loadBrandPageContent(brandUid: String) {
        val pageState = catalogRepository.getBrandPage(brandUid).getOrNull() ?: return
        setState(BrandScreenState.BrandPage(pageState))
        pageState.modules.filterIsInstance<BrandPageModule.ProductBlockModule>().forEach { block ->
            updateProductBlock(block.id, fetchCarouselProductsBySource(block.source))
        }
    }

    /**
     * A failed brand-info request leaves brandInfo null, and the goods list is reloaded either
     * way.
     */
    private suspend fun loadBrandInfo() {
        brandInfo = catalogRepository.getBrandInfo(route.brandId).getOrNull()
        reloadBrandGoods()
    }

    private suspend fun loadBrandGoods() {
        paginationSource.loadNextPage()
    }

    private suspend fun subscribeOnEvents() {
        // Each emitted filter model is applied as a whole, replacing filterModel and reloading the
        // list.
        filtersRepository.filterChanges.collect { applyFilters(it) }
    }

    private suspend fun addToCart(product: MainProductModel) {
        addToCartUseCase(product)
    }

    private suspend fun subscribeClick(product: MainProductModel) {
        subscribeUseCase(product)
    }

    private suspend fun unsubscribeClick(product: MainProductModel) {
        unsubscribeUseCase(product)
    }

    private suspend fun addToFavorites(product: MainProductModel) {
        favoritesUseCase(product)
    }

    private suspend fun deleteFromFavorites(product: MainProductModel) {
        deleteFavoritesUseCase(product)
    }

    private suspend fun onMediaSelected(content: ProductMediaContent) {
        carouselUseCase(content)
    }

    /**
     * The carousel actions call the same use cases as the list actions, but pass the
     * ShortProductModel.
     */
    private suspend fun onCarouselAddToCartClick(blockId: Long, product: ShortProductModel) {
        addToCartUseCase(product)
    }

    private suspend fun onCarouselSubscribeClick(blockId: Long, product: ShortProductModel) {
        subscribeUseCase(product)
    }

    private suspend fun onCarouselUnsubscribeClick(blockId: Long, product: ShortProductModel) {
        unsubscribeUseCase(product)
    }

    /**
     * Opens the same search-history route as the OpenSearchHistory event.
     */
    private fun openCarouselBarcode() {
        CommonNavigator.navigate(
            Route.SearchHistory(
                isSourceSearch = true,
                analyticsPath = AnalyticsInfoFactory.getPath(route.analyticsPath)
            )
        )
    }

    /**
     * Identical to openCarouselBarcode: the speech callback also lands on search history.
     */
    private fun openCarouselSpeech() {
        CommonNavigator.navigate(
            Route.SearchHistory(
                isSourceSearch = true,
                analyticsPath = AnalyticsInfoFactory.getPath(route.analyticsPath)
            )
        )
    }
}
