/*
 * Runs a brand screen: it loads the brand header and a paged, filterable and sortable list of the
 * brand's products, then turns taps into state updates, navigation and analytics. The paginator
 * calls onRequest for each page. onRequest queries the catalog with the current sort and filters,
 * and processResult feeds the returned attributes back into attributeManager, rebuilds the
 * applied-filter chips and, for page 0, stores categories and the total count. The paginator then
 * passes its accumulated list to updateScreen, which builds the rows. Sort or attribute changes
 * call back into a full reload, and cart, subscription and favorite actions write the manager's
 * modified list back into the paginator cache.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.category.model.toBrandInfoModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.core.model.product.SubcategoryItem
import ru.renrevia.feature.core.data.model.toCategoryModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.BrandCategoryItem
import ru.renrevia.domain.category.BrandInfoGoodsScreenAction
import ru.renrevia.domain.category.BrandInfoGoodsScreenEvent
import ru.renrevia.domain.category.BrandInfoGoodsViewState
import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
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
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.search.AppliedFiltersVT
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.updateProductFavState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class BrandInfoAndGoodsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<BrandInfoGoodsViewState, BrandInfoGoodsScreenAction, BrandInfoGoodsScreenEvent>(
        BrandInfoGoodsViewState()
    ) {

    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    /**
     * Navigation arguments decoded from the saved state; brandUrl keys every request, the category
     * filter and the analytics events.
     */
    private val navParam: Route.BrandInfoGoods = savedStateHandle.toRoute()

    /**
     * The paginator owns the product list and page position; this class only supplies the page
     * fetch, the on-success rendering and the list-merge function.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    private val attributeManager: AttributeManager = AttributeManager()
    private val sortManager = SortManager()

    private val appliedFiltersCreator = AppliedFiltersCreator()
    /**
     * Rebuilt on every successful page response and read by createBrandItemsViewTypes, so the chip
     * row always reflects the most recent server attributes.
     */
    private var listAppliedFilters = listOf<AppliedFiltersVT>()

    /**
     * Reads and writes go through the base class state, so each copy assignment below publishes a
     * new screen state.
     */
    private var viewState: BrandInfoGoodsViewState
        get() = currentState
        set(value) = updateState(value)

    init {
        // Filters passed in through navigation are seeded before the first request, so page 0 is
        // already filtered.
        attributeManager.setAdditionalFilterParam(navParam.filterParam, navParam.profitParam, navParam.priceParam)
        // Any attribute or sort change restarts loading from scratch instead of appending, since
        // the already loaded pages no longer match the query.
        attributeManager.setAfterAttributeClickCallback { initialLoading() }
        sortManager.sortListener = { initialLoading() }

        // Brand info and the first page load in separate coroutines and may finish in either
        // order; each copy touches different fields of the state.
        loadBrandInfo()
        initialLoading()
        subscribeOnEvents()
    }

    override fun onEvent(viewEvent: BrandInfoGoodsScreenEvent) {
        when (viewEvent) {
            is BrandInfoGoodsScreenEvent.LoadNextPage -> loadNextItems(
                viewEvent.page,
                viewEvent.scrollDirection
            )
            is BrandInfoGoodsScreenEvent.OpenAttributes -> openAttributeDialog()
            is BrandInfoGoodsScreenEvent.OpenSort -> openSortDialog()
            is BrandInfoGoodsScreenEvent.OnResume -> onResume()
            is BrandInfoGoodsScreenEvent.OnPause -> onPause()
        }
    }

    private fun subscribeOnEvents() {
        viewModelScope.launch {
            // Favorite changes made on other screens arrive through the global bus and are applied
            // to the loaded products; collection lasts as long as viewModelScope.
            EventBus.events.filterIsInstance<GlobalEvent.UpdateProductFavState>().collect {
                updateProductListFavState(it.productId, it.isFavorite)
            }
        }
    }

    private fun sendAction(action: BrandInfoGoodsScreenAction) {
        sendEvent(action)
    }

    private fun initialLoading() {
        viewModelScope.launch {
            // isLoading is true for a full reload, including after a filter or sort change.
            // It is false when appending a page.
            viewState = viewState.copy(isLoading = true)
            paginator.initialLoading()
        }
    }

    fun loadNextItems(position: Int, directionScroll: DirectionScroll) {
        viewModelScope.launch {
            // Appending a page clears the full-screen loading flag, so only a full reload shows
            // it.
            viewState = viewState.copy(isLoading = false)
            paginator.loadNextItems(position, directionScroll)
        }
    }

    private fun onResume() {
        // Screen-shown analytics fire on every resume, and the current page is refetched so that
        // changes made on other screens show up.
        setBrandDetailScreenShown()
        viewModelScope.launch {
            paginator.reloadCurrentPage()
        }
    }

    private fun onPause() {
        paginator.onPause()
    }

    private fun loadBrandInfo() {
        viewModelScope.launch {
            val response = catalogRepository.getBrandInfo(navParam.brandUrl)
            // A failed request leaves brandInfo null rather than raising an error.
            viewState = viewState.copy(brandInfo = response.getOrNull()?.toBrandInfoModel())
        }
    }

    /**
     * The page index comes from the paginator, and the page size is read back from it. The sort
     * key, four switch filters and the attribute filter string are read fresh on each call, so a
     * reload picks up the latest choices.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        val filters = attributeManager.currentFilters
        val response = catalogRepository.getBrandItems(
            navParam.brandUrl,
            page,
            paginator.pageSize,
            sort = sortManager.getSortType().key,
            withPrice = filters.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = filters.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = filters.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = filters.isSwitchedOn<FilterType.CutPriceFilter>(),
            filter = attributeManager.appliedFilters
        )
        return processResult(page, response)
    }

    private fun processResult(
        page: Int,
        result: Result<PagedListContainerResponse>
    ): PaginatorModel<MainProductModel> {
        return if (result.isSuccess) {
            val response = result.getOrThrow()
            // Must run before AttrsFiltersInfo is built, because that object reads
            // alliedAttributes, currentFilters and the applied count from the manager.
            attributeManager.initAttribute(response.attributes, response.totalCount)
            // The three function references let each chip remove its own filter, remove one
            // attribute or clear everything, all through attributeManager.
            val info = AttrsFiltersInfo(
                attributeManager.alliedAttributes,
                attributeManager.currentFilters,
                attributeManager.amountAppliedFilters.value.toInt(),
                ::clearAttributes,
                ::deleteFilter,
                ::deleteAttribute
            )

            listAppliedFilters = appliedFiltersCreator.getAppliedFiltersVT(info)

            val mainProductListModel = response.result.map { it.toMainProductModel() }
            // Categories and the total count are taken only from the first page; later pages leave
            // them as they are. A null category list becomes an empty list.
            if (page == 0) {
                viewState = viewState.copy(
                    categories = response.categories?.map {
                        mapperCategoryInfo(it.toCategoryModel().run {
                            // Each category model is copied field by field into a SubcategoryItem,
                            // which both the row and the click handler use.
                            SubcategoryItem(uid, name, photo, url, parentCategoryName, parentCategoryUrl)
                        })
                    } ?: listOf(),
                    goodsCount = response.totalCount
                )
            }

            // The paginator receives the server total, this page's items and the server's current
            // count.
            return PaginatorModel(response.totalCount, mainProductListModel, response.currentCount)
        } else {
            // On failure the count drops to 0 and an empty PaginatorModel is returned.
            viewState = viewState.copy(goodsCount = 0)
            PaginatorModel()

        }
    }

    private fun updateScreen(items: List<MainProductModel>) {
        // Positions are 1-based: the third loaded product gets index 3, which is later passed to
        // the product card route.
        val productListVT = items.mapIndexed { index, model -> mapperBrandGoods(model, index + 1) }
        val viewTypes = createBrandItemsViewTypes(productListVT)
        // The filter badge count and sort title are refreshed on every update, so they follow a
        // changed filter or sort after a reload.
        viewState = viewState.copy(
            isLoading = false,
            viewTypes = viewTypes,
            filterCount = attributeManager.amountAppliedFilters.value.toInt(),
            sortText = sortManager.getSortType().title
        )
    }

    /**
     * Rows come in a fixed order: the chips row, then the Empty marker when there are no products,
     * then the products. For example, an active filter with zero results gives [AppliedFilters,
     * Empty].
     */
    private fun createBrandItemsViewTypes(list: List<MainProductViewType>): List<BrandItemsVT> {
        val items = mutableListOf<BrandItemsVT>()
        if (listAppliedFilters.isNotEmpty()) items.add(BrandItemsVT.AppliedFilters(listAppliedFilters))
        if (list.isEmpty()) items.add(BrandItemsVT.Empty)
        items.addAll(list.map { BrandItemsVT.ProductItem(it) })
        return items
    }

    /**
     * The item and select-button lambdas capture the 1-based index, so analytics and the route get
     * the product's position in the list.
     */
    private fun mapperBrandGoods(productModel: MainProductModel, index: Int): MainProductViewType {
        return MainProductViewType(
            productModel,
            onProductItemClick = { navigateToProductCard(it, index) },
            selectButtonClick = { selectButtonClick(it, index) },
            addToCartClick = ::addToCartClick,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteProductFromFav = { deleteFromFavProduct(productModel) },
            addProductToFav = { addToFavProduct(productModel) }
        )
    }

    private fun mapperCategoryInfo(subcategoryItem: SubcategoryItem): BrandCategoryItem {
        return BrandCategoryItem(subcategoryItem) { onCategoryClick(subcategoryItem) }
    }

    /**
     * Analytics are reported before the coroutine starts, whatever the cart call returns. The
     * product list is built from the rows currently on screen.
     */
    private fun addToCartClick(product: MainProductModel) {
        sendAddToCartAnalytics(product.id)
        viewModelScope.launch {
            val updatedList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.BRAND,
                products = viewState.viewTypes
                    .filterIsInstance<BrandItemsVT.ProductItem>()
                    .map(BrandItemsVT.ProductItem::mainProduct).map(MainProductViewType::model),
                mapper = ::mainProductToMainProductMapper
            )
            // The list returned by the cart manager replaces the paginator's cached items, so the
            // row states change without a refetch.
            paginator.updateCash(updatedList)
        }
    }

    private fun unsubscribeProduct(model: MainProductModel) {
        // A fresh ArrayList of the shown models is handed to the manager, and its callback writes
        // the modified list into the paginator cache.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.BRAND,
            ArrayList(viewState.viewTypes
                .filterIsInstance<BrandItemsVT.ProductItem>()
                .map(BrandItemsVT.ProductItem::mainProduct)
                .map(MainProductViewType::model)),
            null
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun subscribeProduct(model: MainProductModel) {
        // Mirrors unsubscribeProduct: the same row extraction and the same cache write, but
        // through the subscribe call.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model,
            AnalyticsInfoPages.BRAND,
            ArrayList(viewState.viewTypes
                .filterIsInstance<BrandItemsVT.ProductItem>()
                .map(BrandItemsVT.ProductItem::mainProduct)
                .map(MainProductViewType::model)),
            null
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun addToFavProduct(model: MainProductModel) {

        // The favorite manager receives the shown models directly and returns the modified list
        // through its callback.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.BRAND,
            viewState.viewTypes
                .filterIsInstance<BrandItemsVT.ProductItem>()
                .map(BrandItemsVT.ProductItem::mainProduct)
                .map(MainProductViewType::model)
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model,
            AnalyticsInfoPages.BRAND,
            viewState.viewTypes
                .filterIsInstance<BrandItemsVT.ProductItem>()
                .map(BrandItemsVT.ProductItem::mainProduct)
                .map(MainProductViewType::model)
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun updateProductListFavState(productId: String, isInFav: Boolean) {
        // The favorite flag is set on the matching product from the bus event, and the whole list
        // is pushed back into the cache.
        paginator.updateCash(
            viewState.viewTypes
                .filterIsInstance<BrandItemsVT.ProductItem>()
                .map(BrandItemsVT.ProductItem::mainProduct)
                .map(MainProductViewType::model)
                .updateProductFavState(productId, isInFav)
        )
    }

    private fun deleteFilter(filterTypes: List<FilterType>) {
        // The list from the chip callback is passed straight to applyFilters.
        attributeManager.applyFilters(filterTypes)
    }

    private fun deleteAttribute(model: AttributeModel) {
        attributeManager.onAttributeClick(model)
    }

    private fun clearAttributes() {
        attributeManager.clearAttributes()
    }

    private fun openAttributeDialog() {
        Analytics.reportEvent(EVENT_TYPE.BRAND_FILTER_CLICK)
        // The dialogs receive the managers themselves, so choices made there fire the reload
        // callbacks set in init.
        sendAction(BrandInfoGoodsScreenAction.OpenAttributes(attributeManager))
    }

    private fun openSortDialog() {
        sendAction(BrandInfoGoodsScreenAction.OpenSort(sortManager))
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun navigateToProductCard(id: String, index: Int) {
        openProductCard(id, index)
    }

    private fun selectButtonClick(productId: String, index: Int) {
        reportSelectButtonAnalytics(productId)
        // Reports the group-choose analytics event, then opens the same product card as a plain
        // item tap.
        openProductCard(productId, index)
    }

    private fun openProductCard(id: String, index: Int) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_PRODUCT_CLICK, mapOf("id" to id))
        // The route takes AnalyticsInfoPages from the feature module by full name, not the
        // imported domain enum used elsewhere in this class.
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id, pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.BRAND, index = index
            )
        )
    }

    private fun onCategoryClick(categoryInfo: SubcategoryItem) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_CATEGORY_CLICK)
        // The category URL joins parent and child with a slash: parent "a" and child "b" give
        // "a/b". The filter limits results to this brand: brandUrl "x" gives "brand:x;".
        CommonNavigator.navigate(
            Route.SubcategoryGoods(
                categoryName = categoryInfo.name,
                categoryUrl = categoryInfo.parentCategoryUrl + "/" + categoryInfo.url,
                filterParam = "brand:${navParam.brandUrl};"
            )
        )
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(
            EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            mapOf("id" to productId)
        )
    }

    private fun sendAddToCartAnalytics(id: String) {
        Analytics.reportEvent(EVENT_TYPE.BRAND_PRODUCT_ADDTOCART_CLICK, mapOf("id" to id))
    }

    private fun setBrandDetailScreenShown() {
        // Two events are sent for each show, one keyed "id" and one keyed "brandId", both with the
        // brand URL.
        Analytics.reportEvent(EVENT_TYPE.BRAND_DETAIL_SHOW, mapOf("id" to navParam.brandUrl))
        Analytics.reportEvent(
            EVENT_TYPE.ECOMM_SHOW_SCREEN_BRAND_DETAIL,
            mapOf("brandId" to navParam.brandUrl)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The attribute manager is released together with the ViewModel.
        attributeManager.onDestroy()
    }
}
