/*
 * Drives a screen that lists one subcategory's products page by page, with top banners, brands,
 * sorting, filters and per-product cart, favourite and subscription actions. The route read from
 * saved state gives the category URL, the display name and the starting filter flags. Every
 * product load goes through one paginator, whose request and success callbacks are the two private
 * functions below; filter and sort changes reload it and fetch again. Sort and filter results come
 * back through the global event bus and are matched by this instance's toString key. After a
 * product action, the paginator's cached list is patched rather than reloaded.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.converter.toBrandInSearchModels
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsScreenAction
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.toDomain
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.filters.domain.model.IProductFiltersDelegate
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.feature.filters.domain.model.ProductFiltersDelegate
import ru.renrevia.domain.filters.getFilterCount
import ru.renrevia.domain.filters.getFilterParamsString
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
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
import ru.renrevia.utils.buildConfig.collectProductFilters
import ru.renrevia.utils.buildConfig.updateIsSelected
import ru.renrevia.utils.buildConfig.updateIsSubscribe
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.toCartProductMap
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state's arguments are positional and must match the constructor order of
 * SubcategoryProductsViewState; questionnaire checks and filter helpers come from the two
 * delegates.
 */
class SubcategoryProductsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<SubcategoryProductsViewState, SubcategoryProductsScreenAction, SubcategoryProductsScreenEvent>(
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
    ), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate(),
    IProductFiltersDelegate by ProductFiltersDelegate() {

    /**
     * Each dependency is resolved from the Kodein container while the view model is constructed,
     * in declaration order, before the init block runs.
     */
    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.di.instance()
    private val productFiltersRepository: IProductFiltersRepository = Inject.di.instance()

    /**
     * Decoded once from the navigation arguments; its categoryUrl is sent as the search query, as
     * the banner query and as the analytics path suffix.
     */
    private val subcategoryRoute: Route.SubcategoryGoods = savedStateHandle.toRoute()

    /**
     * On a failed request only the loading flag is cleared, so the products already shown stay on
     * screen.
     */
    private val paginator = PaginationSource(
        onError = {
            updateState {
                it.copy(isLoading = false)
            }
        },
        request = ::onRequestSubcategoryProduct,
        onSuccess = ::onSuccessSubcategoryProduct
    )

    /**
     * Holds the running questionnaire check so that OnStart and OnStop can cancel it.
     */
    private var job: Job? = null
    /**
     * Taken only from page 0 responses and stays null until such a response arrives; the filter
     * dialog reads it.
     */
    private var filterAttributes: List<AttributeResponse>? = null
    /**
     * Route flags that are null become false, so a route without them starts with both options
     * off.
     */
    private var filterModel: ProductFilterModel = ProductFilterModel(
        profitParam = subcategoryRoute.profitParam ?: false,
        priceParam = subcategoryRoute.priceParam ?: false
    )

    /**
     * Consumed by the first request and then cleared.
     */
    private var pendingSearchQuery: String? = subcategoryRoute.filterParam

    /**
     * The route name is shown right away, before any network result; page 0 later replaces it.
     */
    init {
        updateState {
            it.copy(categoryName = subcategoryRoute.categoryName ?: "")
        }
        // The banner request runs in its own coroutine, so it does not hold up the first product
        // page.
        viewModelScope.launch {
            val topBanners = bannerRepository.getBanners(
                bannerType = BannerTypeParam.SubCategory,
                bannerQuery = subcategoryRoute.categoryUrl
            )
            updateState {
                it.copy(
                    topBanners = topBanners
                )
            }
        }
        // The first page is requested during construction, while filter and event collection are
        // still being set up.
        loadSubcategoryProducts()
        // Applied filters come back through applyFilters, and cache updates from the filter flow
        // go straight to the paginator.
        collectProductFilters(
            scope = viewModelScope,
            onApplyFilter = ::applyFilters,
            onUpdateCash = paginator::updateCash
        )
        viewModelScope.launch {
            // This collector lives as long as viewModelScope and sees events meant for every
            // screen.
            EventBus.event.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // The sort dialog receives this.toString() as loadingSourceKey, so only
                        // results from a dialog this instance opened are applied.
                        if (event.loadingSourceKey == this@SubcategoryProductsViewModel.toString()) {
                            updateState {
                                it.copy(currentSort = event.orderByParam)
                            }
                            // The order matches applyFilters: reload the paginator, raise
                            // isLoading, then fetch.
                            viewModelScope.launch {
                                paginator.reload()
                                updateState {
                                    it.copy(isLoading = true)
                                }
                                loadSubcategoryProducts()
                            }
                        }
                    }

                    is GlobalEvent.UpdateCurrentProductFilters -> {
                        // The same key check keeps filter results for other screens from reloading
                        // this list.
                        if (event.loadingSourceKey == this@SubcategoryProductsViewModel.toString()) {
                            applyFilters(model = event.filter)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Reads the state's value at each access, so code that runs after a suspend call sees the
     * newer list.
     */
    private val currentState
        get() = stateFlow.value

    /**
     * Called by the paginator for each page; a failed or empty response becomes an empty
     * PagingResult with a count of 0, not an exception.
     */
    private suspend fun onRequestSubcategoryProduct(pageNumber: Int): PagingResult<MainProductModel> {
        val filterWithFilter = filterModel.selectedFilters.getFilterParamsString()
        // The filter passed with the route is used only once, prepended to the selected filters
        val pendingQuery = pendingSearchQuery
        // With a route filter P and selected filters S, the first request sends "P,S", or only "P"
        // when S is empty. Later pages and reloads send only S. The pending value is cleared
        // before the network call, so it is not retried if that call fails.
        val search = if (pendingQuery != null) {
            pendingSearchQuery = null
            if (filterWithFilter.isEmpty()) pendingQuery else "$pendingQuery,$filterWithFilter"
        } else {
            filterWithFilter
        }

        // Page size 30 is used again in the totalPages division below; the sort name comes from
        // the current state at request time.
        val response = catalogRepository.searchProducts(
            query = subcategoryRoute.categoryUrl ?: "",
            page = pageNumber,
            pageSize = 30,
            searchText = search,
            orderBy = currentState.currentSort.name,
            bestValueMarks = filterModel.profitParam,
            additionalVendors = filterModel.priceParam,
            preciseRequest = filterModel.precritParam,
            discountPrice = filterModel.cutPriceParam
        ).getOrNull()
        // Only the first page's attribute list feeds the filter dialog, so the filters offered
        // follow the latest reload.
        if (pageNumber == 0) {
            filterAttributes = response?.attributes
        }

        if (pageNumber > 0) {
            viewModelScope.launch {
                bannerRepository.getBanners(
                    bannerType = BannerTypeParam.SubCategory,
                    bannerQuery = subcategoryRoute.categoryUrl
                )
            }
        }
        // On page 0 the category name becomes the response's subgroup name. When the response or
        // that name is missing, the name set from the route in init is overwritten with "".
        if (pageNumber == 0) {
            val brandInSearchModels = response?.toBrandInSearchModels() ?: listOf()
            updateState {
                it.copy(
                    categoryName = response?.groupInfo?.subGroup?.name ?: "",
                    brands = brandInSearchModels
                )
            }
        }
        // A null response or result list maps to an empty list through orEmpty.
        val list = response?.result?.map { it.toMainProductModel() }
        // totalPages uses integer division: 65 products give 65 / 30 = 2, and 0 products give 0.
        return PagingResult(
            totalCount = response?.totalCount ?: 0,
            result = list.orEmpty(),
            totalPages = (response?.totalCount ?: 0) / 30
        )
    }

    /**
     * Writes the paginator's result into state and clears the loading flag; endReached and
     * totalCount come straight from the PagingResult.
     */
    private fun onSuccessSubcategoryProduct(result: PagingResult<MainProductModel>) {
        updateState {
            it.copy(
                // Out-of-stock products go to the end of the list
                productPairs = result.result.sortedWith { a, b ->
                    when {
                        // The comparator only compares stock status. sortedWith is stable, so
                        // items keep their order within each group: [A out, B in, C in] becomes
                        // [B, C, A].
                        a.isOutOfStock && !b.isOutOfStock -> 1
                        !a.isOutOfStock && b.isOutOfStock -> -1
                        else -> 0
                    }
                },
                isLoading = false,
                goodsCount = result.totalCount,
                endReached = result.endReached
            )
        }
    }

    /**
     * Each call starts a new coroutine. It is used for the first load, for LoadNextPage and after
     * every sort or filter reload.
     */
    fun loadSubcategoryProducts() {
        viewModelScope.launch {
            paginator.fetchItems()
        }
    }

    /**
     * Replaces the whole filter model, updates the applied-filter chips and the count, then
     * reloads from the first page. Filter results, the clear button and removing a single chip all
     * come through here.
     */
    private fun applyFilters(model: ProductFilterModel) {
        filterModel = model
        updateState {
            it.copy(appliedFilters = toAppliedFilters(filterModel), filterCount = filterModel.getFilterCount())
        }
        viewModelScope.launch {
            paginator.reload()
            updateState {
                it.copy(isLoading = true)
            }
            loadSubcategoryProducts()
        }
    }

    /**
     * The list index is passed with the product id for analytics; its value for a product missing
     * from the list depends on indexOfProduct.
     */
    private fun openProductCard(product: MainProductModel) {
        val index = currentState.productPairs.indexOfProduct(product)
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.CATEGORY,
                index = index,
                indexType = product.indexType
            )
        )
    }

    /**
     * The single entry point for UI events. Navigation happens at once, and network actions run in
     * viewModelScope.
     */
    fun handleViewEvent(viewEvent: SubcategoryProductsScreenEvent) {
        when (viewEvent) {
            SubcategoryProductsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            SubcategoryProductsScreenEvent.LoadNextPage -> {
                loadSubcategoryProducts()
            }

            // The key sent here is what the ProductSortTypeChanged handler in init compares
            // against.
            SubcategoryProductsScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    Route.ProductSort(
                        currentOrderByParam = currentState.currentSort,
                        loadingSourceKey = this.toString()
                    )
                )
            }

            SubcategoryProductsScreenEvent.OpenFilterDialog -> {
                // Attributes are pushed to the shared filter repository before navigating, but
                // only once a page 0 response has supplied them; otherwise the repository keeps
                // whatever it held.
                filterAttributes?.let { attributes ->
                    productFiltersRepository.setAttributes(attributes.map { it.toDomain() })
                }
                CommonNavigator.navigate(
                    Route.ProductFilters(
                        openingSourceKey = this.toString(),
                        profitParam = filterModel.profitParam,
                        priceParam = filterModel.priceParam,
                        cutPriceParam = filterModel.cutPriceParam
                    )
                )
            }

            SubcategoryProductsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(route = Route.Cart)
            }

            is SubcategoryProductsScreenEvent.AddToCartClick -> {
                // The index is taken before the call, and the cache is patched afterwards from the
                // list as it stands then.
                viewModelScope.launch {
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    val result = addToCartUseCase.invoke(
                        param = AddProductToCartParams(
                            product = viewEvent.product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.CATEGORY,
                            pageTypeAddParam = "/${subcategoryRoute.categoryUrl}"
                        )
                    )
                    // A failed add leaves the cache unchanged; on success the cart response is
                    // mapped onto the current products and handed to the paginator.
                    result.getOrNull()?.let { cartResponse ->
                        paginator.updateCash(cartResponse.toCartProductMap(currentState.productPairs))
                    }
                }
            }

            is SubcategoryProductsScreenEvent.OnProductClick -> {
                openProductCard(product = viewEvent.product)
            }

            is SubcategoryProductsScreenEvent.SelectProductClick -> {
                openProductCard(product = viewEvent.product)
            }

            is SubcategoryProductsScreenEvent.SubscribeClick -> {
                // The Boolean result becomes the product's new subscription flag; a failure leaves
                // the flag as it was.
                viewModelScope.launch {
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    subscribeUseCase.invoke(
                        param = SubscribeProductParams(
                            position = index,
                            productId = viewEvent.product.id,
                            page = AnalyticsInfoPages.CATEGORY,
                            pageTypeAddParam = "/${subcategoryRoute.categoryUrl}"
                        )
                    ).getOrNull()?.let { isSubscribe ->
                        paginator.updateCash(currentState.productPairs.updateIsSubscribe(viewEvent.product.id, isSubscribe))
                    }
                }
            }

            is SubcategoryProductsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                    // Here the result is negated: true from the use case sets the product's
                    // subscription flag to false.
                    unsubscribeUseCase.invoke(
                        param = UnsubscribeProductParams(
                            position = index,
                            productId = viewEvent.product.id,
                            page = AnalyticsInfoPages.CATEGORY,
                            pageTypeAddParam = "/${subcategoryRoute.categoryUrl}"
                        )
                    ).getOrNull()?.let { isUnsubscribed ->
                        paginator.updateCash(currentState.productPairs.updateIsSubscribe(viewEvent.product.id, !isUnsubscribed))
                    }
                }
            }

            is SubcategoryProductsScreenEvent.ToggleFavoriteClick -> {
                // isFavorite is the requested new state: true adds the product, false removes it.
                // The result is stored as the selected flag, negated for removal, and a failure
                // changes nothing.
                if (viewEvent.isFavorite) {
                    viewModelScope.launch {
                        val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                        addToFavoritesUseCase.invoke(
                            param = AddProductToFavoriteParams(
                                itemId = viewEvent.product.itemsCount,
                                position = index,
                                productId = viewEvent.product.id,
                                page = AnalyticsInfoPages.CATEGORY,
                                pageTypeAddParam = "/${subcategoryRoute.categoryUrl}"
                            )
                        ).getOrNull()?.let { isSelected ->
                            paginator.updateCash(currentState.productPairs.updateIsSelected(viewEvent.product.id, isSelected))
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = currentState.productPairs.indexOfProduct(viewEvent.product)
                        deleteFromFavoritesUseCase.invoke(
                            param = DeleteProductFromFavoriteParams(
                                itemId = viewEvent.product.itemsCount,
                                position = index,
                                productId = viewEvent.product.id,
                                page = AnalyticsInfoPages.CATEGORY,
                                pageTypeAddParam = "/${subcategoryRoute.categoryUrl}"
                            )
                        ).getOrNull()?.let { isDeleted ->
                            paginator.updateCash(currentState.productPairs.updateIsSelected(viewEvent.product.id, !isDeleted))
                        }
                    }
                }
            }

            // clearFilters builds a model from the current one, and applyFilters then reloads the
            // list.
            SubcategoryProductsScreenEvent.ClearFiltersClick -> {
                applyFilters(model = clearFilters(filterModel))
            }

            SubcategoryProductsScreenEvent.OpenSearchHistory -> {
                CommonNavigator.navigate(
                    route = Route.SearchHistory(
                        null,
                        isFromNotifications = true,
                        pageType = AnalyticsInfoFactory.getUrl(subcategoryRoute.analyticsPage)
                    )
                )
            }

            SubcategoryProductsScreenEvent.OpenBarcodeScanner -> {
                // A scanned product opens the same product card route as a tap on a list item.
                searchVoiceAndBarcodeManager.openBarcode(::openProductCard)
            }

            SubcategoryProductsScreenEvent.OpenSpeechRecognizer -> {
                searchVoiceAndBarcodeManager.openVoiceSearch { query ->
                    CommonNavigator.navigate(
                        route = Route.SearchHistory(
                            query,
                            isFromNotifications = true,
                            pageType = AnalyticsInfoFactory.getUrl(subcategoryRoute.analyticsPage)
                        )
                    )
                }
            }

            SubcategoryProductsScreenEvent.OnStart -> {
                // Any earlier check is cancelled first, so at most one questionnaire check runs
                // per start.
                job?.cancel()
                job = viewModelScope.launch {
                    checkActiveQuestionnaire("category")
                }
            }

            SubcategoryProductsScreenEvent.OnStop -> {
                // Cancels the check if it is still running when the screen stops.
                job?.cancel()
            }

            is SubcategoryProductsScreenEvent.OnMediaSelected -> {
                // The analytics result is ignored, and the media is reported with the category URL
                // as its subsection.
                viewModelScope.launch {
                    showAdvMediaAnalyticsUseCase.invoke(
                        param = ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.CATEGORY,
                            subsectionId = "/${subcategoryRoute.categoryUrl}"
                        )
                    )
                }
            }

            is SubcategoryProductsScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token values are sent as empty strings.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        advert = viewEvent.advInfo.advertiser.orEmpty(),
                        token = viewEvent.advInfo.token.orEmpty(),
                        null
                    )
                )
            }

            is SubcategoryProductsScreenEvent.OnAppliedFilterClick -> {
                // Drops only the tapped filter from the current model and reloads from the first
                // page.
                applyFilters(model = removeAppliedFilter(filterModel, viewEvent.appliedFilter))
            }

            is SubcategoryProductsScreenEvent.OnBrandClick -> {
                // Opens the brand page using the URL and page id of the brand built from the page
                // 0 response.
                CommonNavigator.navigate(
                    route = Route.BrandInfoGoods(
                        brandUrl = viewEvent.brand.url,
                        brandPageId = viewEvent.brand.brandPageId
                    )
                )
            }
        }
    }
}
