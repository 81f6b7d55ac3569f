/*
 * Drives one vendor's product list with paging, sorting and filtering, and handles the actions on
 * each product card. The vendor comes from the navigation route stored in SavedStateHandle. onInit
 * shows the trimmed vendor name, starts the first load and makes filter clicks reload the list.
 * The Paginator calls onRequest for each page, which queries the repository using the current sort
 * and filter state, and passes the resulting list to updateScreen, which wraps each model with its
 * click callbacks. Cart, subscription and favourite actions, and favourite events from the
 * EventBus, rebuild the product models from the screen state and write them back with
 * paginator.updateCash.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.filters.isSwitchedOn
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.updateProductFavState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel

/**
 * Abstract, so an instance always comes from a subclass. The four collaborators below are resolved
 * from the Kodein container when that instance is built.
 */
abstract class SearchVendorViewModelKmm(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val repository = Inject.di.instance<IProductRepository>()
    private val cartManager = Inject.di.instance<ICartManager>()
    private val subscriptionManager = Inject.di.instance<ISubscriptionManager>()
    private val favoriteManager = Inject.di.instance<IFavoritesManager>()

    val attributeManager = AttributeManager()

    /**
     * Decoded once from the saved state. The raw vendor string goes into repository requests, and
     * only the displayed name is whitespace-trimmed.
     */
    private val navParam = savedStateHandle.toRoute<Route.VendorSearch>()

    /**
     * Has no replay or buffer, so a request emitted while nothing collects is dropped. The manager
     * itself is emitted, so the dialog edits the same filter state that onRequest reads.
     */
    private val _showFilterDialog = MutableSharedFlow<AttributeManager>()
    val showFilterDialog = _showFilterDialog.asSharedFlow()

    /**
     * Set to true before each fresh load or reset. getScrollToTop reads it and clears it, so each
     * load causes at most one scroll.
     */
    private val scrollToTop = MutableStateFlow(false)

    private val _screenState = MutableStateFlow(
        SearchVendorScreenState(),
    )
    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Every assignment replaces the StateFlow value, which publishes the new state to collectors
     * of screenStateFlow.
     */
    private var screenState: SearchVendorScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * The loading flag is forwarded to the base class's loadingState. onRequest fetches each page,
     * and updateScreen receives the list the paginator builds.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { isLoading ->
            loadingState.update { isLoading }
        },
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList,
    )

    override fun onInit() {
        super.onInit()
        screenState = screenState.copy(
            vendorName = navParam.vendor.trimRepeatWhitesSpace(),
        )
        initialLoading()

        // A filter attribute click restarts paging from the first page with the new filters.
        attributeManager.setAfterAttributeClickCallback {
            initialLoading()
        }

        launchViewModelScope {
            // Keeps the filter badge count in step with the applied filters for as long as the
            // view model scope runs.
            attributeManager.amountAppliedFilters.collect {
                screenState = screenState.copy(filterCount = it)
            }
        }
    }

    private fun initialLoading() {
        launchViewModelScope {
            // Raised before the load starts, so the flag is already set when the new first page
            // reaches the screen.
            scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    fun getCurrentSortType(): SortType = screenState.sortType

    // Returns the pending scroll-to-top flag and clears it
    fun getScrollToTop(): Boolean = scrollToTop.getAndUpdate { false }

    /**
     * Initializers and init blocks run in textual order, so paginator and the screen state already
     * exist when the event subscription starts. This happens at construction, before onInit.
     */
    init {
        subscribeOnEvents()
    }

    private fun subscribeOnEvents() {
        launchViewModelScope {
            EventBus.events.filterIsInstance<GlobalEvent.UpdateProductFavState>().collect {
                updateProductListFavState(productId = it.productId, isInFav = it.isFavorite)
            }
        }
    }

    fun onNextPage(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, direction)
        }
    }

    override fun onReload() {
        super.onReload()
        scrollToTop.update { true }
        // Clears paging through reset instead of initialLoading. It is called directly, not inside
        // a coroutine.
        paginator.reset()
    }

    fun onResume() {
        launchViewModelScope {
            paginator.reloadCurrentPage()
        }
    }

    fun onPause() {
        paginator.onPause()
    }

    fun onChangeIsDownTypeSort() {
        // Keeps the sort kind and flips only the direction. For example, Price(isDown = false)
        // becomes Price(isDown = true), and then the list reloads from the first page.
        val type = when (val sortType = screenState.sortType) {
            is SortType.Popular -> SortType.Popular(isDown = !sortType.isDown)
            is SortType.Name -> SortType.Name(isDown = !sortType.isDown)
            is SortType.Price -> SortType.Price(isDown = !sortType.isDown)
        }
        screenState = screenState.copy(sortType = type)
        initialLoading()
    }

    fun onSortType(value: SortType) {
        // Builds a fresh instance of the same subtype with the chosen direction, stores it and
        // reloads from the first page.
        val type = when (value) {
            is SortType.Popular -> SortType.Popular(isDown = value.isDown)
            is SortType.Name -> SortType.Name(isDown = value.isDown)
            is SortType.Price -> SortType.Price(isDown = value.isDown)
        }
        screenState = screenState.copy(sortType = type)
        initialLoading()
    }

    fun showFilterDialog() {
        launchViewModelScope {
            _showFilterDialog.emit(attributeManager)
        }
    }

    /**
     * The paginator supplies the page number. Page size, sort name, applied tags and the four
     * on/off filters are read at call time, so a reload picks up any changes.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<MainProductModel> {
        val filters = attributeManager.getCurrentFilters()
        val result = repository.getVendorGoodsList(
            vendor = navParam.vendor,
            tags = attributeManager.getAppliedFilters(),
            page = page,
            pageSize = paginator.pageSize,
            sortName = screenState.sortType.getSortNameApi(),
            withPrice = filters.isSwitchedOn<FilterType.PriceFilter>(),
            withProfit = filters.isSwitchedOn<FilterType.ProfitFilter>(),
            withPromo = filters.isSwitchedOn<FilterType.PromoFilter>(),
            withCutPrice = filters.isSwitchedOn<FilterType.CutPriceFilter>(),
        )
        // A failed request yields a default PaginatorModel. The error is not passed on to the
        // screen.
        return if (result.isSuccess) {
            val response = result.getOrThrow()
            val list = response.result.map { it.toMainProductModel() }
            // Each successful page refreshes the attribute manager with the server's total count.
            attributeManager.initAttribute(
                totalCount = response.totalCount,
            )
            PaginatorModel(
                totalCount = response.totalCount,
                items = list,
                currentCount = response.currentCount,
            )
        } else {
            PaginatorModel()
        }
    }

    /**
     * Captures the list position so that product-card navigation can pass it along as the item's
     * index.
     */
    private fun vendorGoodsMapper(model: MainProductModel, index: Int) =
        MainProductViewType(
            model = model,
            onProductItemClick = { productCardClick(id = it, index = index) },
            selectButtonClick = { selectButtonClick(productId = it, index = index) },
            addToCartClick = ::addToCartClick,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteProductFromFav = { deleteProductFromFav(model) },
            addProductToFav = { addProductToFav(model) }
        )

    private fun updateScreen(items: List<MainProductModel>) {
        // Positions are 1-based: the first model gets index 1.
        val list = items.mapIndexed { index, model ->
            vendorGoodsMapper(model = model, index = index + 1)
        }
        screenState = screenState.copy(items = list)
    }

    private fun addToCartClick(product: MainProductModel) {
        // The models currently on screen are handed to the cart manager. The list it returns, with
        // the added product's state changed, replaces the paginator's cache.
        launchDefault {
            val list = screenState.items.map { it.model }
            val updatedList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.SEARCH_VENDOR,
                products = list,
                mapper = { mainProductToMainProductMapper(it) },
            )
            paginator.updateCash(updatedList)
        }
    }

    private fun unsubscribeProduct(model: MainProductModel) {
        val list = screenState.items.map { it.model }
        // The manager takes an ArrayList, so the screen models are copied into one. Its callback
        // receives the modified list, which goes to the paginator cache.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH_VENDOR,
            productForModification = ArrayList(list),
            sourceId = null,
        ) { paginator.updateCash(it) }
    }

    private fun subscribeProduct(model: MainProductModel) {
        val list = screenState.items.map { it.model }
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH_VENDOR,
            productForModification = ArrayList(list),
            sourceId = null,
        ) { paginator.updateCash(it) }
    }

    private fun addProductToFav(model: MainProductModel) {
        val list = screenState.items.map { it.model }
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH_VENDOR,
            productForModification = list,
        ) { paginator.updateCash(it) }
    }

    private fun deleteProductFromFav(model: MainProductModel) {
        val list = screenState.items.map { it.model }
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.SEARCH_VENDOR,
            productForModification = list,
        ) { paginator.updateCash(it) }
    }

    /**
     * Called for favourite changes made on other screens via the EventBus. It flags the matching
     * productId and writes the list back to the paginator cache.
     */
    private fun updateProductListFavState(productId: String, isInFav: Boolean) {
        val list = screenState.items.map { it.model }.updateProductFavState(productId, isInFav)
        paginator.updateCash(list)
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun navigateToProductCard(id: String, index: Int) {
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.SEARCH_VENDOR,
                index = index,
            ),
        )
    }

    private fun productCardClick(id: String, index: Int) {
        navigateToProductCard(id = id, index = index)
    }

    private fun selectButtonClick(productId: String, index: Int) {
        // Only the select button reports analytics, and it does so before navigating. A plain card
        // click navigates without reporting.
        reportSelectButtonAnalytics(productId)
        navigateToProductCard(id = productId, index = index)
    }

    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK, mapOf("id" to productId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the attribute manager after the base class has finished its own teardown.
        attributeManager.onDestroy()
    }
}
