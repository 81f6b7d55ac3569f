/*
 * Loads the analogs of one product page by page and turns them into clickable items for the
 * screen. The product id comes from the navigation route decoded from SavedStateHandle. A
 * Paginator calls onRequest for each page and hands its list to updateScreen, which wraps every
 * model with callbacks and publishes the list through listAnalogProducts. Cart, favorite and
 * subscription actions send the currently shown models to the matching manager and pass the
 * modified list back to the paginator with updateCash. onInit, onReload, onResume and onPause
 * drive the paginator, and scrollToTop is a one-shot flag raised on initial load and reload.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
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
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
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

/**
 * The SavedStateHandle must hold arguments that decode as Route.AnalogsGoods, because toRoute runs
 * while the object is being constructed.
 */
abstract class AnalogProductViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {


    private val productRepository: IProductRepository = Inject.di.instance()

    private val resourceManager: MRString = Inject.di.instance()

    private val cartManager: ICartManager = Inject.di.instance()

    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()

    private val favoriteManager: IFavoritesManager = Inject.di.instance()

    /**
     * When this is null, onRequest asks for analogs of an empty offer id and reportScreenShown
     * sends nothing.
     */
    private var analogGoodsInfo: Route.AnalogsGoods? =
        savedStateHandle.toRoute<Route.AnalogsGoods>()


    private val _listAnalogProducts = MutableStateFlow<List<MainProductViewType>>(emptyList())

    /**
     * Empty lists are filtered out, so collectors never get the initial emptyList, and an empty
     * page result leaves the last non-empty list on screen.
     */
    val listAnalogProducts: Flow<List<MainProductViewType>> = _listAnalogProducts.asStateFlow().filter {
        it.isNotEmpty()
    }

    private val _scrollToTop = MutableStateFlow<Boolean>(false)

    /**
     * Reading the flag also clears it, because getAndUpdate returns the old value and stores
     * false. After initialLoading sets true, the first read returns true and any later read
     * returns false until the next load or reload.
     */
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    override fun onInit() {
        super.onInit()
        initialLoading()
    }

    /**
     * Raises the scroll flag before resetting the paginator, so the list reloaded from the start
     * is shown from the top.
     */
    override fun onReload() {
        super.onReload()
        _scrollToTop.update { true }
        paginator.reset()
    }


    private var job: Job? = null

    /**
     * The position and scroll direction go unchanged to the paginator, which decides whether
     * another page is needed.
     */
    fun loadNextItems(currentPosition: Int, direction: DirectionScroll) {
        launchViewModelScope { paginator.loadNextItems(currentPosition, direction) }
    }

    fun onResume() {
        launchViewModelScope { paginator.reloadCurrentPage() }
    }

    private fun initialLoading() {
        launchViewModelScope {
            // The flag is set before loading begins, so it is already true when the first page is
            // published.
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    fun onPause() {
        paginator.onPause()
    }

    /**
     * Loading changes go to loadingState, each page request goes to onRequest, and each resulting
     * list goes to updateScreen. updateAndGetMainProductModelList is the function the paginator
     * uses to update its current list.
     */
    private val paginator: IPaginator<MainProductModel> =
        Paginator<MainProductModel>(
            onLoadUpdated = { isLoading -> loadingState.update { isLoading } },
            onRequest = ::onRequest,
            onSuccess = ::updateScreen,
            updateAndGetCurrentList = ::updateAndGetMainProductModelList
        )

    /**
     * nextPage is passed straight through as the page. A failed request becomes an empty
     * PaginatorModel, so the paginator gets a result instead of an exception.
     */
    private suspend fun onRequest(nextPage: Int): PaginatorModel<MainProductModel> =
        productRepository.getProductAnalogs(
            offerId = analogGoodsInfo?.productId ?: "",
            page = nextPage,
            pageSize = paginator.pageSize
        ).fold(
            onSuccess = { analogGoodsResponse ->
                PaginatorModel(
                    totalCount = analogGoodsResponse.totalCount,
                    items = analogGoodsResponse.result.map { it.toMainProductModel() },
                    currentCount = analogGoodsResponse.currentCount
                )
            },
            onFailure = {
                PaginatorModel()
            }
        )

    /**
     * Replaces the whole published list with a fresh mapping of the items the paginator passed in.
     */
    private fun updateScreen(items: List<MainProductModel>) {
        val newList = items.map { it.analogsGoodsMapper() }
        _listAnalogProducts.update { newList }
    }

    /**
     * The favorite callbacks capture this model, while the other callbacks receive their product
     * or id as an argument. The trailing lambda is the add-to-favorites action.
     */
    private fun MainProductModel.analogsGoodsMapper(): MainProductViewType =
        MainProductViewType(
            model = this,
            onProductItemClick = ::navigateToProductCard,
            selectButtonClick = ::selectButtonClick,
            addToCartClick = ::addToCartClick,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteProductFromFav = { deleteFromFavProduct(this) }
        ) { addToFavProduct(this) }

    /**
     * The manager gets an ArrayList copy of the models currently shown, and the modified list it
     * returns replaces the paginator's cached list.
     */
    private fun unsubscribeProduct(mainProductModel: MainProductModel) {
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ANALOGS,
            productForModification = ArrayList(_listAnalogProducts.value.map { it.model }),
            sourceId = null
        ) {
            paginator.updateCash(it)
        }
    }

    /**
     * This works like unsubscribeProduct but subscribes, and it also passes no source id.
     */
    private fun subscribeProduct(mainProductModel: MainProductModel) {
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ANALOGS,
            productForModification = ArrayList(_listAnalogProducts.value.map { it.model }),
            sourceId = null
        ) {
            paginator.updateCash(it)
        }
    }

    /**
     * The shown models are passed as a plain list here, and the manager's modified list is written
     * back through updateCash.
     */
    private fun addToFavProduct(mainProductModel: MainProductModel) {
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ANALOGS,
            productForModification = _listAnalogProducts.value.map { it.model }
        ) {
            paginator.updateCash(it)
        }
    }

    private fun deleteFromFavProduct(mainProductModel: MainProductModel) {
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.ANALOGS,
            productForModification = _listAnalogProducts.value.map { it.model }
        ) {
            paginator.updateCash(it)
        }
    }

    /**
     * launchDefault runs the cart update inside a coroutine, and the list returned by the cart
     * manager becomes the paginator's cache.
     */
    private fun addToCartClick(mainProductModel: MainProductModel) {
        launchDefault {
            paginator.updateCash(
                cartManager.addToCartAndGetUpdateMainProductList(
                    productToAdd = mainProductModel,
                    pageType = AnalyticsInfoPages.ANALOGS,
                    products = _listAnalogProducts.value.map { it.model },
                    mapper = ::mainProductToMainProductMapper
                )
            )
        }
    }

    private fun goToCart() = CommonNavigator.navigate(Route.Cart)

    /**
     * The route takes the AnalyticsInfoPages from the feature model package, which is a different
     * type from the one imported for the managers.
     */
    private fun openProductCard(productId: String) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = productId,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.ANALOGS

            )
        )
    }

    private fun navigateToProductCard(productId: String) {
        openProductCard(productId)
    }

    private fun reportSelectButtonAnalytics(productID: String) {
        Analytics.reportEvent(
            EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            mapOf(
                "id" to productID
            )
        )
    }

    /**
     * The analytics event is reported first, and then the same product card opens that a plain
     * item click opens.
     */
    private fun selectButtonClick(productId: String) {
        reportSelectButtonAnalytics(productId)
        openProductCard(productId)
    }

    /**
     * Sends the screen-shown event with the product id and name from the route, and only when
     * route info is present.
     */
    fun reportScreenShown() {
        analogGoodsInfo?.let {
            Analytics.reportEvent(
                EVENT_TYPE.ECOMM_SHOW_SCREEN_ANALOGS,
                mapOf("productId" to it.productId,
                    "productName" to it.productName)
            )
        }
    }

}
