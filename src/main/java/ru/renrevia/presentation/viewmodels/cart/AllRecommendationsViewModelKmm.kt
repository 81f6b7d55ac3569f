/*
 * Drives a paged screen of recommended products. RecommendEvent values enter through obtainEvent,
 * and the Paginator calls onRequest to fetch pages from the cart repository and passes each
 * resulting list to updateScreen, which publishes MainProductViewType items on screenStateFlow.
 * Cart, favorite and subscription callbacks on the items send the current models to the matching
 * manager and hand the returned list to paginator.updateCash. A global favorite-state event stream
 * is collected from construction onward, and a one-shot scroll-to-top flag is exposed next to the
 * screen state.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.domain.cart.cartevents.RecommendEvent
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.factory.toLivePage
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.updateProductFavState

abstract  class AllRecommendationsViewModelKmm:BaseViewModel() {
    private val cartManager: ICartManager = Inject.di.instance()
    private val cartRepository: ICartRepository = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoritesManager: IFavoritesManager = Inject.di.instance()

    private val _screenState: MutableStateFlow<RecommendedGoodsScreenState> = MutableStateFlow(RecommendedGoodsScreenState())
    val screenStateFlow: StateFlow<RecommendedGoodsScreenState> = _screenState.asStateFlow()
    /**
     * Reads and writes go straight to the MutableStateFlow, so each assignment becomes the value
     * seen by collectors of screenStateFlow.
     */
    private var screenState: RecommendedGoodsScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * Wires the loading flag into loadingState, page fetching into onRequest, delivered lists into
     * updateScreen and list merging into updateAndGetMainProductModelList.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator<MainProductModel>(
        onLoadUpdated = { isLoading -> this.loadingState.update { isLoading } },
        onRequest = this::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    private val _scrollToTop = MutableStateFlow<Boolean>(false)
    /**
     * Reading returns the stored flag and resets it to false in one step, so a true set by a
     * reload or an initial load is seen by only one read.
     */
    val scrollToTop:Boolean
        get() = _scrollToTop.getAndUpdate { false }


    /**
     * Declared after the properties above, so the paginator and state flow already exist when the
     * event collector starts.
     */
    init {
        subscribeOnEvents()
    }

    fun obtainEvent(event: RecommendEvent) {
        when (event) {
            is RecommendEvent.LoadInitialInfo -> loadInitialInfo()
            is RecommendEvent.LoadNextPage -> onNextPage(event.position, event.direction)
            is RecommendEvent.onResume -> onResume()
            is RecommendEvent.onPause->onPause()
        }
    }
    /**
     * Runs for the life of the view model scope; each UpdateProductFavState event from any screen
     * rewrites the favorite flag in this list.
     */
    private fun subscribeOnEvents() {
        launchViewModelScope {
            EventBus.events.filterIsInstance<GlobalEvent.UpdateProductFavState>()
                .collect {
                    updateProductListFavState(it.productId, it.isFavorite)
                }
        }
    }

    override fun onReload() {
        super.onReload()
        // The flag is raised before the paginator reset, so the next read of scrollToTop after a
        // reload returns true.
        _scrollToTop.update { true }
        paginator.reset()
    }

    private fun onResume(){
        // Every resume goes through the same path as LoadInitialInfo, raising scrollToTop and
        // calling initialLoading again.
        obtainEvent(RecommendEvent.LoadInitialInfo)
    }
    private fun onPause(){
        paginator.onPause()
    }
    private fun loadInitialInfo() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }
    private fun onNextPage(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position,direction)
        }
    }
    private fun updateScreen(items: List<MainProductModel>) {
        // Every model is wrapped with fresh callbacks, so the whole item list is rebuilt on each
        // delivery.
        val modelList = items.map { listRecommendMapper(it) }

        screenState = screenState.copy(
            items = modelList
        )
    }

    private suspend fun onRequest(pageNumber: Int): PaginatorModel<MainProductModel> {
        // The page size comes from the paginator, so the request stays in step with its paging
        // math.
        val result = cartRepository.loadRecommendedProducts(pageNumber, paginator.pageSize)
        // On success, missing fields fall back to defaults: a response with totalCount null and
        // three products gives totalCount 0 and three items.
        result.getOrNull()?.apply {
            return PaginatorModel(
                totalCount = this.totalCount ?: 0,
                items = this.result?.map { it.toMainProductModel() } ?: listOf(),
                currentCount = this.currentCount ?: 0
            )
        }

        // A failed request yields an empty page with zero counts rather than an error.
        return PaginatorModel(
            totalCount = 0,
            items = listOf(),
            currentCount = 0
        )
    }

    /**
     * The favorite callbacks capture this exact item, while the other callbacks receive their
     * product or id from the caller.
     */
    private fun listRecommendMapper(item: MainProductModel): MainProductViewType {
        return MainProductViewType(
            model = item,
            onProductItemClick = this::productCardClick,
            selectButtonClick = this::selectButtonClick,
            addToCartClick = this::addToCartClick,
            goToCart = this::goToCart,
            subscribeClick = this::subscribeProduct,
            unsubscribeClick = this::unsubscribeProduct,
            deleteProductFromFav = { deleteProductFromFav(item) },
            addProductToFav = { addProductToFav(item) }

        )
    }

    private fun unsubscribeProduct(mainProductModel: MainProductModel) {
        // The current screen models are copied into a new ArrayList, and the manager's returned
        // list replaces the paginator's cache.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
            productForModification = ArrayList(screenState.items.map { it.model }),
            sourceId = null
        ) { newList ->
            paginator.updateCash(newList)
        }
    }
    private fun subscribeProduct(mainProductModel: MainProductModel) {
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
            productForModification = ArrayList(screenState.items.map { it.model }),
            sourceId = null
        ) { newList ->
            paginator.updateCash(newList)
        }
    }
    private fun deleteProductFromFav(mainProductModel: MainProductModel) {
        // Unlike the subscription calls, the mapped list is passed as is, without copying into an
        // ArrayList.
        favoritesManager.deleteFromFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
            productForModification = screenState.items.map { it.model }
        ) { newList ->
            paginator.updateCash(newList)
        }
    }
    private fun addProductToFav(mainProductModel: MainProductModel) {
        favoritesManager.addToFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
            productForModification = screenState.items.map { it.model }
        ) { newList ->
            paginator.updateCash(newList)
        }
    }
    private fun updateProductListFavState(productId: String, isInFav: Boolean) {
        // Works from the models now on screen, so a product not yet loaded is left as it is.
        val updatedList = screenState.items.map { it.model }
            .updateProductFavState(productId, isInFav)
        paginator.updateCash(updatedList)
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun navigateToProductCard(id: String) {
        // 1-based position of the product in the list, 0 if not found
        val index = screenState.items.withIndex()
            .firstOrNull { (_, item) -> item.model.id == id }
            ?.let { (index, _) -> index + 1 } ?: 0
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = id,
                pageType = AnalyticsInfoPages.ALL_RECOMMENDATIONS.toLivePage(),
                index = index,
            ),
        )
    }

    private fun productCardClick(productId: String) {
        navigateToProductCard(productId)
    }

    /**
     * Sends the product id as the only parameter of the group-choose click event.
     */
    private fun reportSelectButtonAnalytics(productId: String) {
        Analytics.reportEvent(
            event = EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            params = mapOf("id" to productId)
        )
    }

    private fun selectButtonClick(productId: String) {
        // The analytics event is reported before navigation, so it is sent even though the screen
        // changes right after.
        reportSelectButtonAnalytics(productId)
        navigateToProductCard(productId)
    }

    private fun addToCartClick(product: MainProductModel) {
        // screenState is read inside the coroutine, so the list passed to the cart manager is the
        // one current when the block runs, not when the click happened.
        launchDefault() {
            val updatedList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
                products = screenState.items.map { it.model },
                mapper = ::mainProductToMainProductMapper
            )
            paginator.updateCash(updatedList)
        }
    }
}
