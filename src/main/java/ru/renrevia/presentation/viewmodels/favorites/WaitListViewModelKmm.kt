/*
 * Drives the wait-list screen, which shows subscribed products page by page and lets the user act
 * on each one. Loading runs through a Paginator. onResume starts an initial load, the paginator
 * asks onRequest for each page from the subscription repository, and it hands the merged list to
 * updateScreen, which stores it in screenStateFlow. Product actions send the models currently on
 * screen to the subscription, favorites or cart manager. The modified list those managers return
 * goes back into the paginator cache through updateCash. onReload resets the paginator and raises
 * a one-shot scroll-to-top flag.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.updateAndGetMainProductModelList

abstract class WaitListViewModelKmm : BaseViewModel() {
    /**
     * The offset of the first request; onRequest compares nextPage with it to decide the empty
     * flag and whether to report first-page analytics.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    private val cartManager: ICartManager = Inject.di.instance()
    private val goodSubscriptionRepository: IGoodSubscriptionRepository = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    private val _screenState = MutableStateFlow(WaitListScreenState())

    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Reads and writes go straight to the StateFlow value, so each copy-and-assign below emits a
     * whole new state to screenStateFlow collectors.
     */
    private var screenState: WaitListScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * The paginator's loading flag is mirrored into loadingState, pages come from onRequest, and
     * the list merged by updateAndGetMainProductModelList is passed to updateScreen.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { b -> loadingState.update { b } },
        onRequest = this::onRequest,
        onSuccess = this::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Reading this consumes the flag: it returns the current value and sets it back to false, so
     * one true is seen by one read only.
     */
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    override fun onReload() {
        super.onReload()
        // The scroll flag is raised before the reset so the reloaded list starts from the top.
        _scrollToTop.update { true }
        paginator.reset()
    }

    /**
     * The position and direction are passed on unchanged; the paginator decides whether another
     * page is needed.
     */
    fun onNextPage(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, direction)
        }
    }

    /**
     * Every resume runs the initial load again, so returning to the screen refreshes the list.
     */
    fun onResume() {
        loadInitialInfo()
    }

    fun onPause() {
        paginator.onPause()
    }

    private fun loadInitialInfo() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    /**
     * Update elements after processing data from backend
     * */
    private fun updateScreen(list: List<MainProductModel>) {
        // The whole list is remapped on each update, so every view type's callbacks hold the
        // latest model.
        screenState = screenState.copy(
            items = list.map(::productVTMapper)
        )
    }

    /**
     * Load new elements from backend
     * */
    private suspend fun onRequest(nextPage: Int): PaginatorModel<MainProductModel> {
        // The returns inside the success block leave onRequest, so the lines after the block run
        // only when the request fails. Example: if the first page (nextPage 0) comes back empty,
        // isEmpty becomes true; if a later page comes back empty while items are shown, isEmpty
        // stays false.
        goodSubscriptionRepository.getGoodSubscriptionProducts(
            offset = nextPage,
            limit = paginator.pageSize
        ).onSuccess { response ->
            val resultList = response.result.map(ProductResponse::toMainProductModel)

            // An empty later page keeps the items already on screen, so the flag follows the whole
            // list.
            screenState = screenState.copy(
                isEmpty = resultList.isEmpty() &&
                    (nextPage == DEFAULT_PAGE_NUMBER || screenState.items.isEmpty())
            )

            // Only the first page reports analytics, using the server's totalCount rather than
            // this page's size.
            if (nextPage == DEFAULT_PAGE_NUMBER) {
                reportWaitListAnalytics(response.totalCount)
            }

            return PaginatorModel(
                totalCount = response.totalCount,
                items = resultList,
                currentCount = response.currentCount
            )
        }

        // On failure the empty flag follows what is already shown, and the paginator gets an empty
        // PaginatorModel.
        screenState = screenState.copy(isEmpty = screenState.items.isEmpty())
        return PaginatorModel()
    }

    /**
     * The favorite callbacks capture productModel here, while the other callbacks receive their
     * argument from the view type.
     */
    private fun productVTMapper(productModel: MainProductModel): MainProductViewType {
        return MainProductViewType(
            model = productModel,
            onProductItemClick = this::openProductCard,
            addToCartClick = this::addToCart,
            goToCart = this::openCart,
            subscribeClick = this::subscribeProduct,
            unsubscribeClick = this::unsubscribeProduct,
            deleteProductFromFav = {
                deleteFromFavProduct(productModel)
            },
            addProductToFav = {
                addToFavProduct(productModel)
            }
        )
    }

    private fun openCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun openProductCard(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.WAITINGLIST_PRODUCT_CLICK, mapOf("id" to productId))
        // The page type here is the AnalyticsInfoPages from feature.core.domain.model, not the
        // imported one used by the managers.
        CommonNavigator.navigate(Route.ProductCard(id = productId, pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.WAIT_LIST))
    }

    private fun subscribeProduct(mainProductModel: MainProductModel) {
        // The manager gets a new ArrayList of the models on screen; the list it returns replaces
        // the paginator cache.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            mainProductModel,
            AnalyticsInfoPages.WAIT_LIST,
            ArrayList(screenState.items.map { it.model }),
            null
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun unsubscribeProduct(mainProductModel: MainProductModel) {
        // The delete event is reported before the unsubscribe call is made.
        Analytics.reportEvent(EVENT_TYPE.WAITINGLIST_PRODUCT_DELETE, mapOf("id" to mainProductModel.id))
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            mainProductModel,
            AnalyticsInfoPages.WAIT_LIST,
            ArrayList(screenState.items.map { it.model }),
            null
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun addToFavProduct(model: MainProductModel) {
        // Works like subscribeProduct, but the plain mapped list is passed without an ArrayList
        // copy.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.WAIT_LIST,
            productForModification = screenState.items.map { it.model }
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun deleteFromFavProduct(model: MainProductModel) {
        // Mirrors addToFavProduct; the returned list replaces the paginator cache.
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = model,
            place = AnalyticsInfoPages.WAIT_LIST,
            productForModification = screenState.items.map { it.model }
        ) { list ->
            paginator.updateCash(list)
        }
    }

    private fun addToCart(mainProductModel: MainProductModel) {
        // Unlike page loading, which uses launchViewModelScope, this runs in launchDefault, and the
        // cache is updated there.
        launchDefault {
            val updatedList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = mainProductModel,
                pageType = AnalyticsInfoPages.WAIT_LIST,
                products = screenState.items.map { it.model },
                mapper = ::mainProductToMainProductMapper
            )

            // The list read from screenState when the coroutine started, after the cart change,
            // becomes the paginator cache.
            paginator.updateCash(updatedList)
        }
    }

    /**
     * Sends two events, both carrying the same size value.
     */
    private fun reportWaitListAnalytics(size: Int) {
        Analytics.reportEvent(
            EVENT_TYPE.WAITINGLIST_SHOW,
            mapOf("size" to size)
        )

        Analytics.reportEvent(
            EVENT_TYPE.ECOMM_SHOW_SCREEN_WAIT_LIST,
            mapOf("size" to size)
        )
    }
}
