/*
 * Drives a product list screen for one subcategory, loading goods page by page and rebuilding the
 * list whenever filters or sort change. At construction it reads category data from
 * LordeniaServices, and that data must be in place before any request runs. The Paginator calls
 * onRequest to fetch each page from the catalog repository, using the attribute and sort managers,
 * and hands the accumulated list to updateScreen, which turns it into view types with click
 * callbacks. Cart, subscription and favorite actions rebuild the product list from the current
 * view state, let a manager change it, and push the result back with paginator.updateCash.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsScreenAction
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsScreenEvent
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsViewState
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.appliedfilters.AppliedFiltersCreator
import ru.renrevia.domain.core.appliedfilters.AttrsFiltersInfo
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.isSwitchedOn
import ru.renrevia.domain.core.filters.SortManager
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.search.AppliedFiltersVT
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.screenmanager.IScreenDestinationManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * UI events come in through onEvent, and dialog openings go out as actions through sendEvent. All
 * other state is kept in viewState plus the paginator's cache.
 */
class SubcategoryGoodsViewModel : BaseSharedViewModel<SubcategoryGoodsViewState, SubcategoryGoodsScreenAction, SubcategoryGoodsScreenEvent>(
    initialState = SubcategoryGoodsViewState()) {

    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()
    private val screenManager: IScreenDestinationManager = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    /**
     * Treated as the first page: only a response for this page number updates goodsCount and
     * categoryName, and banners load only for pages above zero.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    /**
     * The paginator owns the loaded items; updateAndGetMainProductModelList is passed as the
     * function that updates and returns its current list.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    private val attributeManager: AttributeManager = AttributeManager()
    private val sortManager: SortManager = SortManager()
    private val appliedFiltersCreator = AppliedFiltersCreator()
    /**
     * Rebuilt from every successful response in processResult, then read by
     * createSubcategoryViewTypes to put the applied-filter row above the products.
     */
    private var listAppliedFilters: List<AppliedFiltersVT> = emptyList()

    /**
     * Reads return currentState and writes go through updateState, so each copy(...) assigned here
     * publishes a whole new state.
     */
    private var viewState: SubcategoryGoodsViewState
        get() = currentState
        set(value) = updateState(value)

    /**
     * The order matters: setupInitialInfo fills categoryUrl, which the request in initialLoading
     * and the banner model in setBannerType both read.
     */
    init {
        setupInitialInfo()
        initialLoading()
        setBannerType()
        // A filter change or a new sort both restart the list through initialLoading rather than
        // loading the next page.
        attributeManager.setAfterAttributeClickCallback(::initialLoading)
        sortManager.sortListener = { _ -> initialLoading() }
    }

    override fun onEvent(viewEvent: SubcategoryGoodsScreenEvent) {
        when (viewEvent) {
            is SubcategoryGoodsScreenEvent.LoadNextPage -> onNextPage(viewEvent.page, viewEvent.scrollDirection)
            is SubcategoryGoodsScreenEvent.OpenAttributes -> openAttributeDialog()
            is SubcategoryGoodsScreenEvent.OpenSort -> openSortDialog()
            is SubcategoryGoodsScreenEvent.OnResume -> onResume()
            is SubcategoryGoodsScreenEvent.OnPause -> onPause()
        }
    }

    private fun sendAction(action: SubcategoryGoodsScreenAction) {
        sendEvent(action)
    }

    /**
     * When the temp model is null, the URL and names fall back to empty strings and the extra
     * filter params are passed as null.
     */
    private fun setupInitialInfo() {
        val categoryTmpModel = LordeniaServices.categoryTmpRepo.getCategoryTmpModel()
        viewState = viewState.copy(
            categoryUrl = categoryTmpModel?.categoryUrl ?: "",
            categoryName = categoryTmpModel?.categoryName ?: "",
            parentCategoryName = categoryTmpModel?.parentCategoryName ?: "")
        attributeManager.setAdditionalFilterParam(
            filterId = categoryTmpModel?.filterParam,
            profitParam = categoryTmpModel?.profitParam,
            priceParam = categoryTmpModel?.priceParam,)

        // The path "/parent/category" is stored for screen analytics and reset to an empty string
        // in onCleared.
        val analyticsParams = "/${categoryTmpModel?.parentCategoryName}/${categoryTmpModel?.categoryName}"
        screenManager.saveAddParamForScreenAnalytics(analyticsParams)
    }

    /**
     * The banner model is keyed by categoryUrl, so it has to be built after setupInitialInfo has
     * run.
     */
    private fun setBannerType() {
        val bannerTypeModel = BannerTypeModel(
            bannerType = BannerTypeParam.SubCategory,
            optionalParameter = viewState.categoryUrl
        )
        viewState = viewState.copy(bannerType = bannerTypeModel)
    }

    /**
     * Each switch filter becomes its own boolean flag from isSwitchedOn on the current filters,
     * while attribute filters go as appliedFilters and the sort as its key. The page size comes
     * from the paginator itself.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        val currentFilters = attributeManager.currentFilters
        val result = catalogRepository.getCategoryGoods(
            categoryUrl = viewState.categoryUrl,
            page = page,
            pageSize = paginator.pageSize,
            filter = attributeManager.appliedFilters,
            sort = sortManager.getSortType().key,
            withPrice = currentFilters.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = currentFilters.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = currentFilters.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = currentFilters.isSwitchedOn<FilterType.CutPriceFilter>(),
        )
        return processResult(page, result)
    }

    /**
     * A success re-initialises the attribute manager from the response's attributes and total, so
     * the filter dialog always reflects the latest query. For page 0 it also sets goodsCount and
     * replaces categoryName with the response's subGroup name, or "" if it is missing. For page 2
     * it loads banners and leaves viewState as it was.
     */
    private fun processResult(page: Int, result: Result<PagedListContainerResponse>)
            : PaginatorModel<MainProductModel> {
        return if (result.isSuccess) {
            val response = result.getOrThrow()
            attributeManager.initAttribute(
                rawAttribute = response.attributes,
                totalCount = response.totalCount)
            // This fires for every page after the first. It runs in its own coroutine and does not
            // hold up the returned page.
            if (page > 0) loadAdditionalBanners()
            // The three lambdas become actions on the applied-filter row, and each one forwards to
            // the attribute manager.
            val attrInfo = AttrsFiltersInfo(
                allAttributes = attributeManager.alliedAttributes,
                filters = attributeManager.currentFilters,
                amountAppliedFilters = attributeManager.amountAppliedFilters.value,
                clearAllAttributes = ::clearAttributes,
                deleteFilter = ::deleteFilter,
                deleteAttribute = ::deleteAttribute)
            // Computed before the page is returned, so the next updateScreen renders chips that
            // match this response.
            listAppliedFilters = appliedFiltersCreator.getAppliedFiltersVT(attrInfo)

            val resultList = response.result.map { it.toMainProductModel() }
            if (page == DEFAULT_PAGE_NUMBER) {
                viewState = viewState.copy(
                    goodsCount = response.totalCount,
                    categoryName = response.groupInfo?.subGroup?.name ?: "",
                    isShowLoading = false,
                )
            }
            PaginatorModel(
                totalCount = response.totalCount,
                items = resultList,
                currentCount = response.currentCount,
            )
        } else {
            // On failure the count drops to 0 and an empty page model is returned. isShowLoading is
            // left as it was.
            viewState = viewState.copy(goodsCount = 0)
            PaginatorModel()
        }
    }

    /**
     * Each model is wrapped with its click callbacks. The filter count and sort title are read
     * fresh from the managers on every update.
     */
    private fun updateScreen(components: List<MainProductModel>) {
        viewState = viewState.copy(
            viewTypes = createSubcategoryViewTypes(components.map { it.mapperCategoryGoods() }),
            isShowLoading = false,
            filterCount = attributeManager.amountAppliedFilters.value,
            sortText = sortManager.getSortType().title
        )
    }

    private fun loadAdditionalBanners() {
        viewModelScope.launch {
            bannerRepository.getPosters(
                typeParams = ru.renrevia.feature.core.domain.model.BannerTypeParam.SubCategory,
                optionalParameter = viewState.categoryUrl
            )
        }
    }

    /**
     * This is the entry point used by init, the attribute callback and the sort listener.
     */
    private fun initialLoading() {
        viewModelScope.launch {
            // Only the initial load raises isShowLoading. Next-page loads in onNextPage clear it
            // instead, so paging does not show the full loading state.
            viewState = viewState.copy(isShowLoading = true)
            paginator.initialLoading()
        }
    }

    /**
     * The paginator gets the scroll position and direction; isShowLoading is cleared before the
     * request starts.
     */
    private fun onNextPage(position: Int, direction: DirectionScroll) {
        viewModelScope.launch {
            viewState = viewState.copy(isShowLoading = false)
            paginator.loadNextItems(position, direction)
        }
    }

    /**
     * The list-shown analytics event is reported on each resume, before the current page is
     * reloaded.
     */
    private fun onResume() {
        setCategoryItemsShown()
        viewModelScope.launch {
            paginator.reloadCurrentPage()
        }
    }

    private fun onPause() {
        paginator.onPause()
    }

    /**
     * The order is fixed: the applied-filter row comes first if there is one, then Empty when
     * there are no products, then one item per product. For example, two active filters and zero
     * products give [AppliedFilters, Empty].
     */
    private fun createSubcategoryViewTypes(mainProductList: List<MainProductViewType>): List<SubcategoryGoodsVT> {
        val result = mutableListOf<SubcategoryGoodsVT>()
        if (listAppliedFilters.isNotEmpty()) result.add(SubcategoryGoodsVT.AppliedFilters(listAppliedFilters))
        if (mainProductList.isEmpty()) result.add(SubcategoryGoodsVT.Empty)
        result.addAll(mainProductList.map { SubcategoryGoodsVT.ProductItem(it) })
        return result
    }

    /**
     * The favorite lambdas capture this model, while the other handlers get their id or model from
     * the view type when it invokes them.
     */
    private fun MainProductModel.mapperCategoryGoods() = MainProductViewType(
        model = this,
        onProductItemClick = ::navigateToProductCard,
        selectButtonClick = ::selectButtonClick,
        addToCartClick = ::addToCartClick,
        goToCart = ::goToCart,
        subscribeClick = ::subscribeProduct,
        unsubscribeClick = ::unsubscribeProduct,
        deleteProductFromFav = {
            deleteFromFavProduct(this)
        },
        addProductToFav = {
            addToFavProduct(this)
        },
    )

    /**
     * The product list is rebuilt from the ProductItem entries now on screen, not taken from the
     * paginator. The cart manager's updated list then replaces the paginator cache. addParam
     * repeats the analytics path built in setupInitialInfo.
     */
    private fun addToCartClick(product: MainProductModel) {
        viewModelScope.launch {
            val currentList: List<MainProductModel> = this@SubcategoryGoodsViewModel.viewState.viewTypes
                .filterIsInstance<SubcategoryGoodsVT.ProductItem>()
                .map { it.mainProduct.model }
            val result = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.CATEGORY,
                products = currentList,
                mapper = ::mainProductToMainProductMapper,
                addParam = "/${viewState.parentCategoryName}/${viewState.categoryName}"
            )
            paginator.updateCash(result)
        }
    }

    /**
     * The manager gets its own ArrayList copy of the on-screen models and returns the changed list
     * through the callback, which becomes the paginator cache.
     */
    private fun unsubscribeProduct(model: MainProductModel) {
        val currentList: List<MainProductModel> = this.viewState.viewTypes
            .filterIsInstance<SubcategoryGoodsVT.ProductItem>()
            .map { it.mainProduct.model }
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = ArrayList(currentList),
            sourceId = null
        ) { mainProductList ->
            paginator.updateCash(mainProductList)
        }
    }

    /**
     * This works like unsubscribeProduct, but calls the subscribe method on the same manager with
     * the same copied list.
     */
    private fun subscribeProduct(model: MainProductModel) {
        val currentList: List<MainProductModel> = this.viewState.viewTypes
            .filterIsInstance<SubcategoryGoodsVT.ProductItem>()
            .map { it.mainProduct.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = ArrayList(currentList),
            sourceId = null
        ) { mainProductList ->
            paginator.updateCash(mainProductList)
        }
    }

    /**
     * Unlike the subscription calls, this one passes the read-only list directly; the changed list
     * comes back through the callback into the paginator cache.
     */
    private fun addToFavProduct(model: MainProductModel) {
        val currentList: List<MainProductModel> = this.viewState.viewTypes
            .filterIsInstance<SubcategoryGoodsVT.ProductItem>()
            .map { it.mainProduct.model }
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = currentList
        ) { mainProductList ->
            paginator.updateCash(mainProductList)
        }
    }

    /**
     * This mirrors addToFavProduct but removes the model from favorites.
     */
    private fun deleteFromFavProduct(model: MainProductModel) {
        val currentList: List<MainProductModel> = this.viewState.viewTypes
            .filterIsInstance<SubcategoryGoodsVT.ProductItem>()
            .map { it.mainProduct.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.CATEGORY,
            productForModification = currentList
        ) { mainProductList ->
            paginator.updateCash(mainProductList)
        }
    }

    /**
     * The filter row calls this with a list of switch filters, which is forwarded as is to
     * applyFilters.
     */
    private fun deleteFilter(filterType: List<FilterType>) {
        attributeManager.applyFilters(filterType)
    }

    /**
     * Removing an attribute chip is sent through the same onAttributeClick path that a tap in the
     * attribute dialog uses.
     */
    private fun deleteAttribute(attributeModel: AttributeModel) {
        attributeManager.onAttributeClick(attributeModel)
    }

    private fun clearAttributes() {
        attributeManager.clearAttributes()
    }

    /**
     * The screen gets the manager instance itself, so changes made in the dialog act on the same
     * manager whose after-click callback reloads this list.
     */
    private fun openAttributeDialog() {
        sendAction(
            SubcategoryGoodsScreenAction.OpenAttributes(attributeManager)
        )
    }

    /**
     * The sort manager is shared the same way, and its sortListener set in init starts a reload.
     */
    private fun openSortDialog() {
        sendAction(
            SubcategoryGoodsScreenAction.OpenSort(sortManager)
        )
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun navigateToProductCard(productId: String) {
        openProductCard(productId)
    }

    /**
     * The analytics event is reported with the product id before navigation, unlike a plain item
     * click.
     */
    private fun selectButtonClick(productId: String) {
        reportSelectButtonAnalytics(productId)
        openProductCard(productId)
    }

    /**
     * The page type here is the feature.core AnalyticsInfoPages, a different type from the
     * domain.core one passed to the managers.
     */
    private fun openProductCard(productId: String) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = productId,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.CATEGORY,
            )
        )
    }

    private fun setCategoryItemsShown() {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_SHOW)
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(
            event = EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            params = mapOf("id" to productId)
        )
    }

    /**
     * This releases the subscription, favorites and attribute managers and clears the analytics
     * path saved at setup.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptionManager.onDestroy()
        favoriteManager.onDestroy()
        attributeManager.onDestroy()
        screenManager.saveAddParamForScreenAnalytics("")
    }
}
