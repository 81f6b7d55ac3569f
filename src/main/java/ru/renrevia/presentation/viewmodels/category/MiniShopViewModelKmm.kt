/*
 * Shows the paged product list of one mini-shop, which is opened through a navigation route that
 * supplies the category URL and a title. onInit reads the route and starts loading. The paginator
 * then calls onRequest for each page, and onRequest calls MiniShopApi with the current sort and
 * filter switches. The paginator's success callback, updateScreen, wraps the products into view
 * items. Cart, subscription and favourite actions, and favourite events from the EventBus, rebuild
 * the product list from screenState and pass it to paginator.updateCash. Changing the sort or a
 * filter switch loads the list again through loadInitialInfo.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.DirectDIAware
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.toDomain
import ru.renrevia.data.category.api.MiniShopApi
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.ktor.ResultOf
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.updateProductFavState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel

/**
 * Every dependency is pulled from the Kodein container when the view model is built, so each of
 * them must be bound before it is created.
 */
abstract class MiniShopViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val catalogRepository: ICatalogRepository = (Inject.di as DirectDIAware).directDI.instance()
    private val cartManager: ICartManager = (Inject.di as DirectDIAware).directDI.instance()
    private val subscriptionManager: ISubscriptionManager = (Inject.di as DirectDIAware).directDI.instance()
    private val favoriteManager: IFavoritesManager = (Inject.di as DirectDIAware).directDI.instance()

    /**
     * onRequest treats a request for this page number as the first page, and only that page
     * refreshes the title, the banner image and the ad info.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    private var categoryUrl: String = ""
    /**
     * The route is decoded from saved state when the object is built, but its fields are only
     * copied over in onInit.
     */
    private val navParam = savedStateHandle.toRoute<Route.MiniShopGoods>()

    private var advModel: AdvModel? = null

    override fun onInit() {
        super.onInit()

        categoryUrl = navParam.categoryUrl
        // A route without a name shows an empty title until the first page's caption replaces it.
        screenState = screenState.copy(minishopTitle = navParam.name ?: "")
        loadInitialInfo()
    }

    /**
     * Holds the banner image path paired with the ad info. It stays null until the first page
     * arrives, and showImage drops that null, so collectors see nothing before then.
     */
    private val _showImage = MutableStateFlow<Pair<String, AdvModel?>?>(null)
    val showImage = _showImage.asStateFlow().filterNotNull()

    private val _screenState = MutableStateFlow(MinishopScreenState())
    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Reads and writes go straight to _screenState.value. Each change copies the current state, so
     * a later write from another coroutine can overwrite fields changed in between.
     */
    private var screenState: MinishopScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    private fun subscribeOnEvents() {
        launchViewModelScope {
            EventBus.events.filterIsInstance<GlobalEvent.UpdateProductFavState>().collect {
                updateProductListFavState(it.productId, it.isFavorite)
            }
        }
    }

    /**
     * Paging is wired here: loading status goes to loadingState, onRequest fetches each page, and
     * updateScreen receives the list the paginator builds with updateAndGetMainProductModelList.
     */
    private val paginator: IPaginator<MainProductModel> =
        Paginator(
            onLoadUpdated = { state -> loadingState.update { state } },
            onRequest = this::onRequest,
            onSuccess = this::updateScreen,
            updateAndGetCurrentList = ::updateAndGetMainProductModelList
        )

    /**
     * Set to true by onReload and loadInitialInfo. The scrollToTop getter hands out true once and
     * then clears it.
     */
    private val _scrollToTop = MutableStateFlow(false)

    /**
     * The favourite event subscription starts when the object is built, before onInit runs.
     */
    init {
        subscribeOnEvents()
    }

    // Returns the pending scroll flag and resets it.
    val scrollToTop: Boolean get() = _scrollToTop.getAndUpdate { false }

    fun setMiniShopScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_SHOW)
    }

    fun openAdvDialog() {
        // Does nothing until a first page with ad info has set advModel.
        advModel?.let {
            CommonNavigator.navigate(
                Route.AdvInfo(
                    title = it.title,
                    subTitle = it.subTitle
                )
            )
        }
    }

    fun onImageClick() {
        Analytics.reportEvent(
            EVENT_TYPE.BANNER_MINISHOP_TOP_CLICK,
            mapOf("content_type" to "minishop", "url" to categoryUrl)
        )
    }

    /**
     * Marks a pending scroll to the top before resetting the paginator, so the UI jumps back up
     * after the reload.
     */
    override fun onReload() {
        super.onReload()
        _scrollToTop.update { true }
        paginator.reset()
    }

    /**
     * Passes the visible position and scroll direction to the paginator, which decides whether
     * another page is needed.
     */
    fun nextPage(position: Int, directionScroll: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, directionScroll)
        }
    }

    fun onResume() {
        launchViewModelScope { paginator.reloadCurrentPage() }
    }

    fun onPause() {
        paginator.onPause()
    }

    /**
     * Shared by onInit, the filter switch callback and both sort changes, so each of them restarts
     * the list from its first page.
     */
    private fun loadInitialInfo() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    /**
     * Positions start at 1, so the first product carries position 1 into the product card route
     * and its analytics index.
     */
    private fun updateScreen(list: List<MainProductModel>) {
        screenState = screenState.copy(products = list.mapIndexed { index, model ->
            minishopGoodsMapper(model, index + 1)
        })
    }

    /**
     * For each switch kind, the last matching filter is sent, so a list holding two PriceFilter
     * entries sends the second one. A failed result or a body that fails to map returns an empty
     * PaginatorModel().
     */
    private suspend fun onRequest(pageNumber: Int): PaginatorModel<MainProductModel> {
        val filters = attributeManager.getCurrentFilters()
        (miniShopApi.getMiniShopProducts(
            urlPath = categoryUrl,
            page = pageNumber,
            pageSize = paginator.pageSize,
            sort = currentSortType.getSortNameApi(),
            withPrice = filters.lastOrNull { it is FilterType.PriceFilter },
            withProfit = filters.lastOrNull { it is FilterType.ProfitFilter },
            withPromoVits = filters.lastOrNull { it is FilterType.PromoFilter },
        ) as? ResultOf.Success)?.value?.toDomain()?.let {
            // Only the first page updates the ad info, the title and the image. A missing caption
            // gives an empty title, and a missing image path gives an empty path.
            if (pageNumber == DEFAULT_PAGE_NUMBER) {
                advModel = it.adInfo
                screenState = screenState.copy(minishopTitle = it.caption.orEmpty())
                _showImage.update { _ ->
                    it.imagePath.orEmpty() to advModel
                }
            }
            // The totals from the response are passed on so the paginator can tell whether more
            // pages remain.
            return PaginatorModel(
                totalCount = it.totalCount,
                currentCount = it.currentCount,
                items = it.listMainProduct
            )
        }
        return PaginatorModel()
    }

    /**
     * The click lambdas capture this item's 1-based position. The favourite lambdas capture the
     * model as it was when mapped.
     */
    private fun minishopGoodsMapper(model: MainProductModel, position: Int) =
        MainProductViewType(
            model = model,
            onProductItemClick = { productId -> navigateToProductCard(productId, position) },
            selectButtonClick = {
                selectButtonClick(it, position)
            },
            addToCartClick = this::addToCartClick,
            goToCart = this::goToCart,
            subscribeClick = this::subscribeProduct,
            unsubscribeClick = this::unsubscribeProduct,
            addProductToFav = { addToFavProduct(model) },
            deleteProductFromFav = { deleteFromFavProduct(model) }
        )

    private fun addToCartClick(productModel: MainProductModel) {
        // Runs on the default dispatcher and takes a snapshot of the products shown at that
        // moment. The updated list then replaces the paginator's cache.
        launchDefault {
            val currentList = screenState.products.map { it.model }
            val newList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = productModel,
                pageType = AnalyticsInfoPages.MINI_SHOPS,
                products = currentList,
                mapper = ::mainProductToMainProductMapper
            )
            paginator.updateCash(newList)
        }
    }

    private fun unsubscribeProduct(model: MainProductModel) {
        val currentList = screenState.products.map { it.model }
        // The manager gets a mutable copy of the shown list and returns its modified version
        // through paginator::updateCash.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.MINI_SHOPS,
            productForModification = ArrayList(currentList),
            sourceId = null,
            callBack = paginator::updateCash
        )
    }

    private fun subscribeProduct(model: MainProductModel) {
        val currentList = screenState.products.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.MINI_SHOPS,
            productForModification = ArrayList(currentList),
            sourceId = null,
            callBack = paginator::updateCash
        )
    }

    private fun addToFavProduct(model: MainProductModel) {
        val currentList = screenState.products.map { it.model }
        // Works the same way as the subscription calls, but passes the shown list without copying
        // it.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.MINI_SHOPS,
            productForModification = currentList,
            callBack = paginator::updateCash
        )
    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        val currentList = screenState.products.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.MINI_SHOPS,
            productForModification = currentList,
            callBack = paginator::updateCash
        )
    }

    /**
     * Reacts to favourite changes posted on the EventBus by marking the matching product id in the
     * shown list and pushing the result to the paginator.
     */
    private fun updateProductListFavState(productId: String, isInFav: Boolean) {
        val list = screenState.products.map { it.model }.updateProductFavState(
            productId = productId,
            isInFav = isInFav
        )
        paginator.updateCash(list)
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun openProductCard(id: String, position: Int) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.MINI_SHOPS,
                index = position,
            )
        )
    }

    private fun navigateToProductCard(id: String, position: Int) {
        openProductCard(id, position)
    }

    private fun reportSelectButtonAnalytics(
        productId: String
    ) {
        Analytics.reportEvent(
            EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            mapOf("id" to productId)
        )
    }

    /**
     * Logs the select-button event first, then opens the same product card route that a plain item
     * click opens.
     */
    private fun selectButtonClick(
        productId: String,
        position: Int
    ) {
        reportSelectButtonAnalytics(productId)
        openProductCard(productId, position)
    }

    // Sort and filters of the mini-shop fragment: the G2 /MiniShop request takes the sort and the
    // price, profit and promo switches (no attribute string), so the filter dialog shows the switches.

    private val miniShopApi: MiniShopApi = (Inject.di as DirectDIAware).directDI.instance()

    /**
     * Public so the filter dialog can read and toggle the switches directly.
     */
    val attributeManager = AttributeManager()

    /**
     * Always reflects the sort stored in the screen state, so it is current whenever onRequest
     * builds a request.
     */
    val currentSortType: SortType
        get() = screenState.sortType

    /**
     * Default switches are set before the click callback and the counter are attached. Each
     * applied-filter count the manager emits is copied into filterCount.
     */
    init {
        attributeManager.setDefaultAttributes()
        // A switch changed in the filter dialog loads the listing again from the first page.
        attributeManager.setAfterAttributeClickCallback { loadInitialInfo() }
        launchViewModelScope {
            attributeManager.getAmountAppliedFilters().collect { amount ->
                screenState = screenState.copy(filterCount = amount)
            }
        }
    }

    fun onSortType(value: SortType) {
        // The chosen sort keeps its direction; the listing loads again from the first page.
        screenState = screenState.copy(sortType = value)
        loadInitialInfo()
    }

    /**
     * Keeps the sort kind and flips only its direction, so a Price sort with isDown false becomes
     * a Price sort with isDown true before reloading.
     */
    fun onChangeIsDownTypeSort() {
        screenState = screenState.copy(
            sortType = when (val sort = currentSortType) {
                is SortType.Popular -> SortType.Popular(!sort.isDown)
                is SortType.Name -> SortType.Name(!sort.isDown)
                is SortType.Price -> SortType.Price(!sort.isDown)
            }
        )
        loadInitialInfo()
    }

    /**
     * Lets the filter manager clean up after the base view model has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        attributeManager.onDestroy()
    }
}
