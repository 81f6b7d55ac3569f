/*
 * Drives a paged list of products bought together with the product whose id comes from the
 * navigation route. A Paginator fetches pages through onRequest, keeps the items loaded so far and
 * passes them to updateScreen. updateScreen wraps each model in a MainProductViewType that carries
 * click callbacks. Cart, subscription and favourite actions give the models currently on screen to
 * a manager, and the modified list comes back to the paginator through updateCash. onResume starts
 * loading, onPause pauses the paginator and onReload resets it, and both the load and reload paths
 * raise the one-shot scroll-to-top flag.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.updateAndGetMainProductModelList
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel

abstract class BuyTogetherProductsViewModelKmm(
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    private val productRepository: IProductRepository = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val favoriteManager: IFavoritesManager = Inject.di.instance()
    /**
     * The route is decoded from SavedStateHandle once, at construction. Its productId is sent as
     * uids on every page request.
     */
    private val navParam: Route.BuyTogetherGoods = savedStateHandle.toRoute<Route.BuyTogetherGoods>()

    /**
     * Holds the list backing listGoods. updateScreen replaces it whole, and the action handlers
     * read it to get the current models.
     */
    private val _listGoods = MutableStateFlow<List<MainProductViewType>>(emptyList())
    val listGoods: StateFlow<List<MainProductViewType>> = _listGoods.asStateFlow()

    private val _scrollToTop = MutableStateFlow<Boolean>(false)

    // Reading the flag resets it, so the scroll happens only once
    val scrollToTop: Boolean get() = _scrollToTop.getAndUpdate { false }

    /**
     * The paginator owns the loaded items and calls updateScreen with them. Its loading flag is
     * forwarded to the inherited loadingState.
     */
    private val paginator: IPaginator<MainProductModel> = Paginator(
        onLoadUpdated = { isLoading -> loadingState.update { isLoading } },
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetMainProductModelList
    )

    /**
     * The flag is raised before the reset, so the next read of scrollToTop after a reload returns
     * true once.
     */
    override fun onReload() {
        super.onReload()
        _scrollToTop.update { true }
        paginator.reset()
    }

    private fun initialLoading() {
        launchViewModelScope {
            _scrollToTop.update { true }
            paginator.initialLoading()
        }
    }

    /**
     * The position and direction go to the paginator unchanged, and the paginator decides whether
     * another page is fetched.
     */
    fun loadNextItems(currentPosition: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(currentPosition, direction)
        }
    }

    /**
     * Every resume goes through initialLoading and raises the scroll flag again. Whether a
     * repeated initial load fetches again is up to the paginator.
     */
    fun onResume() {
        initialLoading()
    }

    fun onPause() {
        paginator.onPause()
    }

    /**
     * Failures are not rethrown: an error becomes an empty PaginatorModel(). offset is the
     * paginator's page number, asked for in pages of the paginator's page size.
     */
    private suspend fun onRequest(offset: Int): PaginatorModel<MainProductModel> {

        // The repository result is mapped only on success. For example, a response with totalCount
        // 25, currentCount 10 and ten ProductResponse items becomes PaginatorModel(25, ten
        // converted models, 10). Any failure falls through getOrElse to a default
        // PaginatorModel().
        return productRepository.getBuyTogetherProducts(
            uids = navParam.productId,
            page = offset,
            pageSize = paginator.pageSize
        ).map {
            PaginatorModel(
                totalCount = it.totalCount,
                items = it.result.map(ProductResponse::toMainProductModel),
                currentCount = it.currentCount
            )
        }.getOrElse { PaginatorModel() }
    }

    private fun updateScreen(list: List<MainProductModel>) {
        // Each call rebuilds every wrapper, so the callbacks always belong to the latest list.
        _listGoods.update { list.map(::buyTogetherGoodsMapper) }
    }

    /**
     * The favourite lambdas capture this exact model when the row is built. The other callbacks
     * receive their product or id from the item when it is clicked.
     */
    private fun buyTogetherGoodsMapper(
        mainProductModel: MainProductModel
    ): MainProductViewType {
        return MainProductViewType(
            model = mainProductModel,
            onProductItemClick = ::productCardClick,
            selectButtonClick = ::selectButtonClick,
            addToCartClick = ::addToCartClick,
            goToCart = ::goToCart,
            subscribeClick = ::subscribeProduct,
            unsubscribeClick = ::unsubscribeProduct,
            deleteProductFromFav = { deleteFromFavProduct(mainProductModel) },
            addProductToFav = { addToFavProduct(mainProductModel)  }
        )
    }

    private fun addToCartClick(product: MainProductModel) {
        launchDefault {
            // The manager is given the models currently shown and returns the list to keep. That
            // list replaces the paginator's cached items instead of _listGoods being edited
            // directly.
            val updateList = cartManager.addToCartAndGetUpdateMainProductList(
                productToAdd = product,
                pageType = AnalyticsInfoPages.BUY_TOGETHER,
                products = _listGoods.value.map { it.model },
                mapper = ::mainProductToMainProductMapper
            )

            paginator.updateCash(updateList)
        }
    }

    private fun unsubscribeProduct(mainProductModel: MainProductModel) {
        // The current models are copied into an ArrayList, and the sourceId is null. The modified
        // list arrives through the callback rather than as a return value.
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.BUY_TOGETHER,
            productForModification = ArrayList(_listGoods.value.map { it.model }),
            sourceId = null,
            callBack = paginator::updateCash
        )
    }

    private fun subscribeProduct(mainProductModel: MainProductModel) {
        // This mirrors unsubscribeProduct, with the same copied list and the same callback into
        // the paginator cache.
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.BUY_TOGETHER,
            productForModification = ArrayList(_listGoods.value.map { it.model }),
            sourceId = null,
            callBack = paginator::updateCash
        )
    }

    private fun addToFavProduct(mainProductModel: MainProductModel) {
        // The favourites manager takes a plain list rather than an ArrayList copy and reports back
        // through paginator::updateCash.
        favoriteManager.addToFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.BUY_TOGETHER,
            productForModification = _listGoods.value.map { it.model },
            callBack = paginator::updateCash,
        )

    }

    private fun deleteFromFavProduct(mainProductModel: MainProductModel) {
        favoriteManager.deleteFromFavAndGetModifiedMainProducts(
            model = mainProductModel,
            place = AnalyticsInfoPages.BUY_TOGETHER,
            productForModification = _listGoods.value.map { it.model },
            callBack = paginator::updateCash,
        )
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private fun navigateToProductCard(id: String) {
        // The fully qualified AnalyticsInfoPages comes from the feature model package. It is a
        // different type from the imported domain factory one used by the managers.
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = id,
                pageType = ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.BUY_TOGETHER
            )
        )
    }

    private fun productCardClick(id: String) {
        navigateToProductCard(id)
    }

    private fun selectButtonClick(id: String) {
        // The analytics event is sent before navigating, so it is recorded even though the screen
        // changes right after.
        reportSelectButtonAnalytics(id)
        navigateToProductCard(id)
    }

    private fun reportSelectButtonAnalytics(id: String) {
        // The event payload carries only the product id, under the key "id".
        Analytics.reportEvent(
            event = EVENT_TYPE.PRODUCT_LIST_GROUP_CHOOSE_CLICK,
            mapOf("id" to id)
        )
    }
}
