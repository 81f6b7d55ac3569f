/*
 * Drives a brand screen that shows either a modular brand page (product carousels, banners, ads)
 * or a paged, sortable and filterable list of the brand's goods. The init block picks the mode
 * from the route's brandPageId, and the mode is recorded in the shared state as
 * BrandScreenState.BrandPage or BrandScreenState.BrandInfo, starting from Loading. Goods pages are
 * fetched by PaginationSource through onRequestBrandProducts, and the first page refreshes
 * attributes, applied filters and categories. UI events arrive through onEvent, which navigates
 * with CommonNavigator, edits filterModel and reloads, or hands work to helper classes constructed
 * with this view model. Filter changes follow one order: update filterModel, call applyFilters,
 * then reloadBrandGoods.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenAction
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.feature.brandinfo.domain.model.CarouselSource
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.category.data.model.BrandInfoResponse
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.AttributeResponse
import ru.renrevia.feature.core.data.model.toCategoryModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.IIntentHandler
import ru.renrevia.feature.core.domain.model.IntentType
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.mapAttributes
import ru.renrevia.feature.core.domain.model.toAttributeModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.feature.filters.domain.model.countAppliedFilters
import ru.renrevia.feature.filters.domain.model.toFilterString
import ru.renrevia.feature.filters.domain.model.withAppliedFilters
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Keeps two kinds of state: the screen state held by BaseSharedViewModel, and mutable fields
 * (filterModel, extraFilters, attributes). Several members are internal, and helper classes such
 * as BrandInfoViewModelSubscribeClick receive this instance, so they can read and change those
 * members.
 */
class BrandInfoViewModel(
    internal val brandInfoRoute: Route.BrandInfoGoods,
    internal val catalogRepository: ICatalogRepository,
    private val searchRepository: ISearchRepository,
    internal val addProductToCartUseCase: AddProductToCartUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    internal val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    internal val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    internal val subscribeProductUseCase: SubscribeProductUseCase,
    internal val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    internal val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val filtersRepository: IProductFiltersRepository,
    private val intentHandler: IIntentHandler,
) : BaseSharedViewModel<BrandScreenState, BrandInfoScreenAction, BrandInfoScreenEvent>(
    initialState = BrandScreenState.Loading
),
    IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Its page loader is onRequestBrandProducts, so each page request goes through the filter and
     * sort logic below. reloadBrandGoods resets it, and the favourite-state subscription feeds
     * updated items back through onItemsLoaded.
     */
    internal val paginator = PaginationSource(
        onLoadingChanged = BrandInfoViewModelOnLoadingChanged(this),
        loadPage = ::onRequestBrandProducts,
        onResultChanged = BrandInfoViewModelOnResultChanged(this)
    )
    internal var brandInfoResponse: BrandInfoResponse? = null
    /**
     * Filled from the first-page response. It stays null before that page arrives, and becomes
     * null again if that request fails. OpenFilterDialog caches it only when it is non-null.
     */
    private var attributes: List<AttributeResponse>? = null
    /**
     * Used to compute, clear and remove applied filters on filterModel. It is a separate instance
     * from the delegate the class itself implements IProductFiltersDelegate through.
     */
    private val filtersDelegate = ProductFiltersDelegate()
    /**
     * Starts with the profit and price toggles carried by the route. Filter events and the
     * first-page attributes replace it later.
     */
    internal var filterModel: ProductFilterModel = ProductFilterModel(
        isProfitFilterSelected = brandInfoRoute.profitParam,
        isPriceFilterSelected = brandInfoRoute.priceParam
    )
    /**
     * Holds the route's preset filter string. onRequestBrandProducts uses it once and then sets it
     * to null.
     */
    private var extraFilters: String? = brandInfoRoute.filterParam

    /**
     * Used only for carousel fetches. The brand goods pages request 30 items each.
     */
    private val pageSize = 15

    /**
     * Returns an empty default view state whenever the screen is Loading or BrandPage, so readers
     * never have to handle null.
     */
    val brandInfoViewState: BrandInfoViewState
        get() = (state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState ?: BrandInfoViewState()

    /**
     * Returns an empty name and no ad or modules when the screen is not a BrandPage. That is why
     * findProductBlock and AllProductBrandClick can read it at any time.
     */
    val brandPageViewState: BrandPageViewState
        get() = (state.value as? BrandScreenState.BrandPage)?.brandPageViewState
            ?: BrandPageViewState(
                brandName = "",
                advModel = null,
                modules = emptyList()
            )

    init {
        val brandPageId = brandInfoRoute.brandPageId
        // A null, empty or whitespace-only id sends the screen down the plain goods-list path.
        if (!brandPageId.isNullOrBlank()) {
            viewModelScope.launch {
                loadBrandPageContent(brandPageId)
            }
        } else {
            viewModelScope.launch {
                loadBrandInfo()
            }
        }
        // The lambda reads productPairs each time an update arrives, rather than capturing the
        // list once, and the results are pushed into the paginator.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { brandInfoViewState.productPairs },
            paginator::onItemsLoaded
        )
        viewModelScope.launch {
            BrandInfoViewModelSubscribeOnEvents(this@BrandInfoViewModel).run()
        }
    }

    private fun onLoadUpdated(isLoadFirstPage: Boolean) {
    }


    /**
     * Builds the filter string, fetches one page of brand goods and, for page 0 only, refreshes
     * attributes, applied filters and categories. A failed request is turned into an empty result
     * with totalCount 0. pageCount uses integer division: 95 items give 95 / 30 = 3.
     */
    internal suspend fun onRequestBrandProducts(page: Int): PagingResult<MainProductModel> {
        val sort = brandInfoViewState.currentSort
        val brandUrl = brandInfoRoute.brandUrl
        val filters = filterModel.appliedFilters.toFilterString()
        // The route's own filter is sent only with the first request, joined with the selected ones
        val finalFilters = extraFilters?.let {
            // Cleared inside the let, because it captured the old value as it, so later pages and
            // reloads do not resend the route filter.
            extraFilters = null
            if (filters.isNotEmpty()) {
                "$it,$filters"
            } else {
                it
            }
        } ?: filters
        val result = catalogRepository.getBrandItems(
            brandUrl = brandUrl,
            page = page,
            pageSize = 30,
            sort = sort.name,
            withPrice = filterModel.isPriceFilterSelected,
            withProfit = filterModel.isProfitFilterSelected,
            withPromo = filterModel.isPromoFilterSelected,
            withCutPrice = filterModel.isCutPriceFilterSelected,
            filter = finalFilters
        ).getOrNull()
        // Only the first page carries the attribute and category data used to rebuild the filter
        // panel and category chips.
        if (page == 0) {
            attributes = result?.attributes
            // Merges the attributes returned by the server into filterModel before applyFilters
            // reads it, so the counts shown match the current response.
            filterModel = filterModel.withAppliedFilters(attributes.mapAttributes())
            applyFilters()
            val categories = result?.categories?.map { it.toCategoryModel() } ?: emptyList()
            // If the screen is still Loading, a default view state is used, so the first page is
            // what switches the screen to BrandInfo. Fields other than categories are kept.
            val currentState = (state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState
                ?: BrandInfoViewState()
            state.value = BrandScreenState.BrandInfo(currentState.copy(categories = categories))
        }
        val totalCount = result?.totalCount ?: 0
        return PagingResult(
            totalCount = totalCount,
            items = result?.result?.map { it.toMainProductModel() } ?: emptyList(),
            pageCount = totalCount / 30
        )
    }

    /**
     * Resets paging, marks the list as loading and starts the load, in that order. Filter events
     * call it after applyFilters has already updated the state.
     */
    internal fun reloadBrandGoods() {
        paginator.reset()
        val currentState = (state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState
            ?: BrandInfoViewState()
        state.value = BrandScreenState.BrandInfo(currentState.copy(isLoading = true))
        loadBrandGoods()
    }


    /**
     * Recomputes the applied-filter chips and the filter count from filterModel. Like the page-0
     * branch, it forces the state to BrandInfo even if the screen was Loading.
     */
    internal fun applyFilters() {
        val appliedFilters = filtersDelegate.getAppliedFilters(filterModel)
        val currentState = (state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState
            ?: BrandInfoViewState()
        state.value = BrandScreenState.BrandInfo(
            currentState.copy(
                filterCount = filterModel.countAppliedFilters(),
                appliedFilters = appliedFilters
            )
        )
    }

    /**
     * Swaps the products of every ProductBlockModule whose id matches and leaves other modules as
     * they are. It does nothing unless the screen is a BrandPage, so a late carousel result cannot
     * overwrite the goods-list state.
     */
    internal fun updateProductBlock(blockId: Long, products: List<ShortProductModel>) {
        val currentState = (state.value as? BrandScreenState.BrandPage)?.brandPageViewState ?: return
        val updatedModules = currentState.modules.map { module ->
            if (module is BrandPageModule.ProductBlockModule && module.id == blockId) {
                module.copy(products = products)
            } else {
                module
            }
        }
        state.value = BrandScreenState.BrandPage(
            BrandPageViewState(
                brandName = currentState.brandName,
                advModel = currentState.advModel,
                modules = updatedModules
            )
        )
    }

    /**
     * Returns the first product block with this id. It returns null when no block matches or when
     * the screen is not a BrandPage, because brandPageViewState then has no modules.
     */
    internal fun findProductBlock(id: Long): BrandPageModule.ProductBlockModule? =
        brandPageViewState.modules
            .filterIsInstance<BrandPageModule.ProductBlockModule>()
            .find { it.id == id }

    private fun openProductCard(product: MainProductModel) {
        // The index is the product's position within productPairs, as computed by getElementIndex.
        // It is passed to the product card together with the brand page type.
        val index = brandInfoViewState.productPairs.getElementIndex(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.BRAND,
                index = index,
                indexType = product.indexType
            )
        )
    }

    private fun openCarouselProductCard(product: ShortProductModel, blockId: Long) {
        // Does nothing if the block has gone. Otherwise it reports the product's position inside
        // that carousel and the carousel's source path.
        val block = findProductBlock(blockId) ?: return
        val index = block.products.getElementIndex(product)
        val placeType = block.source.getSourcePath()
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.BRAND,
                placeType = placeType,
                index = index,
                indexType = product.indexType
            )
        )
    }

    /**
     * Request sources drop their query: "/x/items?page=2" becomes "/x/items", and a url without
     * '?' is returned whole.
     */
    internal fun CarouselSource.getSourcePath(): String = when (this) {
        is CarouselSource.SearchPhrase -> "/Search/ByPhrase"
        is CarouselSource.BrandItems -> "/Brand/Items"
        is CarouselSource.Request -> url.substringBefore('?')
    }

    /**
     * Loads carousel products according to where the carousel gets them from. Every branch returns
     * an empty list when the request fails or has no result, so callers never see an error.
     */
    internal suspend fun CarouselSource.fetchCarouselProductsBySource(): List<ShortProductModel> = when (this) {
        is CarouselSource.Request -> {
            catalogRepository.getBrandPageCarouselProducts(url).getOrNull()?.map { it.toShortProductModel() }
                ?: emptyList()
        }

        is CarouselSource.SearchPhrase -> {
            // Takes the first page of pageSize (15) results for the phrase, with all optional
            // flags false.
            searchRepository.getSearchByPhrase(phrase, 0, pageSize, null, null, false, false, false, false)
                .getOrNull()?.result
                ?.map { it.toShortProductModel() } ?: emptyList()
        }

        is CarouselSource.BrandItems -> {
            // Takes the brand's first 15 items with default sort and no filters, independently of
            // the screen's own filterModel.
            catalogRepository.getBrandItems(
                brandUrl = brandUrl,
                page = 0,
                pageSize = pageSize,
                sort = "Default",
                withPrice = false,
                withProfit = false,
                withPromo = false,
                withCutPrice = false,
                filter = null
            ).getOrNull()?.result?.map { it.toShortProductModel() } ?: emptyList()
        }
    }

    /**
     * Handles one UI event. Most branches navigate or update state right away. Suspending work,
     * such as subscriptions, carousel actions and media analytics, is launched in viewModelScope.
     */
    override fun onEvent(event: BrandInfoScreenEvent) {
        when (event) {
            is BrandInfoScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is BrandInfoScreenEvent.OpenSortDialog -> {
                val currentSort = brandInfoViewState.currentSort
                // this.toString() is passed as a key naming this view model instance.
                // OpenFilterDialog passes the same value as openingSourceKey.
                CommonNavigator.navigate(Route.ProductSort(currentSort, this.toString()))
            }

            is BrandInfoScreenEvent.LoadNextPage -> loadBrandGoods()

            is BrandInfoScreenEvent.OpenFilterDialog -> {
                // Caches the attributes for the filter screen only after a first page has supplied
                // them.
                attributes?.let {
                    filtersRepository.saveInCacheAttributesList(it.map { it.toAttributeModel() })
                }
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        openingSourceKey = this.toString(),
                        profitParam = filterModel.isProfitFilterSelected,
                        priceParam = filterModel.isPriceFilterSelected,
                        cutPriceParam = filterModel.isCutPriceFilterSelected
                    )
                )
            }

            is BrandInfoScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }
            is BrandInfoScreenEvent.AddToCartClick -> addToCart(event.product)

            is BrandInfoScreenEvent.OnProductClick -> openProductCard(event.product)
            is BrandInfoScreenEvent.SelectProductClick -> openProductCard(event.product)
            is BrandInfoScreenEvent.SubscribeClick -> viewModelScope.launch {
                BrandInfoViewModelSubscribeClick(this@BrandInfoViewModel, event.product).run()
            }

            is BrandInfoScreenEvent.ToggleFavoriteClick -> {
                if (event.favorite) {
                    addToFavorites(event.product)
                } else {
                    deleteFromFavorites(event.product)
                }
            }

            is BrandInfoScreenEvent.UnsubscribeClick -> viewModelScope.launch {
                BrandInfoViewModelUnsubscribeClick(this@BrandInfoViewModel, event.product).run()
            }

            is BrandInfoScreenEvent.ClearFiltersClick -> {
                // Clears the filters, refreshes the chips, then reloads from the first page.
                filterModel = filtersDelegate.clearAttributes(filterModel)
                applyFilters()
                reloadBrandGoods()
            }

            is BrandInfoScreenEvent.OnCategoryClick -> {
                // Ignores a click whose url matches no loaded category. A parent url "p" and a url
                // "c" build the path "p/c", and the brand is sent along as a preset filter.
                val category = brandInfoViewState.categories.find { it.url == event.category } ?: return
                val categoryPath = "${category.parentCategoryUrl}/${category.url}"
                CommonNavigator.navigate(
                    route = Route.SubcategoryGoods(
                        categoryUrl = categoryPath,
                        categoryName = category.name,
                        filterParam = "brand:${brandInfoRoute.brandUrl};"
                    )
                )
            }

            is BrandInfoScreenEvent.OpenSearchHistory -> CommonNavigator.navigate(
                Route.SearchHistory(
                    withNavigation = true,
                    pageType = brandInfoRoute.analyticsPage.path
                )
            )

            is BrandInfoScreenEvent.OpenBarcodeScanner -> {
                // A null scan result is ignored instead of opening an empty search.
                barcodeScanner.setBarcodeCallback {
                    CommonNavigator.navigate(
                        Route.Search(
                            query = it ?: return@setBarcodeCallback
                        )
                    )
                }
            }

            is BrandInfoScreenEvent.OpenSpeechRecognizer -> {
                // A null recognition result is ignored in the same way.
                speechRecognizerManager.recognize { recognition ->
                    CommonNavigator.navigate(
                        Route.Search(
                            query = recognition ?: return@recognize
                        )
                    )
                }
            }

            is BrandInfoScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    BrandInfoViewModelOnMediaSelected(this@BrandInfoViewModel, event.media).run()
                }
            }

            is BrandInfoScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token is shown as an empty string.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = event.advInfo.advertiser ?: "",
                        subTitle = event.advInfo.token ?: "",
                        bannerId = null
                    )
                )
            }

            is BrandInfoScreenEvent.OnAppliedFilterClick -> {
                filterModel = filtersDelegate.removeAppliedFilter(filterModel, event.filter)
                applyFilters()
                reloadBrandGoods()
            }

            is BrandInfoScreenEvent.OnBrandPageBannerClick -> {
                // A deeplink can resolve to several routes, and only the last one is opened. If
                // there are none, nothing happens.
                val route = intentHandler.resolveRoutes(
                    data = IntentType.Deeplink(event.bannerLink)
                ).lastOrNull() ?: return
                CommonNavigator.navigate(route)
            }

            is BrandInfoScreenEvent.OnAdvClick -> {
                // Ignored when the brand page has no ad model, including when the screen is a
                // goods list.
                val advModel = brandPageViewState.advModel ?: return
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = advModel.title,
                        subTitle = advModel.subTitle,
                        bannerId = advModel.bannerId
                    )
                )
            }

            is BrandInfoScreenEvent.OnCarouselProductClick -> {
                // event.productId is passed as the block id that openCarouselProductCard looks up.
                openCarouselProductCard(event.product, event.productId)
            }

            is BrandInfoScreenEvent.OnCarouselSelectClick -> {
                openCarouselProductCard(event.product, event.productId)
            }

            is BrandInfoScreenEvent.OnCarouselAddToCartClick -> {
                viewModelScope.launch {
                    onCarouselAddToCartClick(event.productId, event.product)
                }
            }

            is BrandInfoScreenEvent.OnCarouselSubscribeClick -> {
                viewModelScope.launch {
                    onCarouselSubscribeClick(event.productId, event.product)
                }
            }

            is BrandInfoScreenEvent.OnCarouselUnsubscribeClick -> {
                viewModelScope.launch {
                    onCarouselUnsubscribeClick(event.productId, event.product)
                }
            }

            is BrandInfoScreenEvent.AllProductBrandClick -> {
                // The brand name is empty unless the screen is a BrandPage.
                CommonNavigator.navigate(
                    Route.AllBrandProducts(brandInfoRoute.brandUrl, brandPageViewState.brandName)
                )
            }
        }
    }
}
