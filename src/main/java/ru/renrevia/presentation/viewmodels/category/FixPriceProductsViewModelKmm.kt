/*
 * Drives a fixed-price product screen. On start it loads a static text, the fixed-price product
 * groups and the current cart, then passes the groups, cart product IDs and a callback container
 * to FixPriceInteractor, whose result callback rewrites screenState. Card callbacks lead to
 * navigation, an immediate add to cart, or a delayed add announced through the events flow. Each
 * successful add replaces cartProductIds and rebuilds the drawer, so data moves from the fields
 * through refreshDrawer and the interactor into screenState. initCallbacks registers the
 * interactor callback and starts the first load, so it must run before anything else.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toMainProduct
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.IFixPriceProductRepository
import ru.renrevia.domain.category.fixpriceproduct.FixPriceProductGroupModel
import ru.renrevia.domain.category.fixpriceproduct.FixProductEvent
import ru.renrevia.domain.category.fixpriceproduct.FixProductScreenEvent
import ru.renrevia.domain.category.fixpriceproduct.FixProductScreenState
import ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer.FixPriceCallbackContainer
import ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer.FixPriceExecuteModel
import ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer.FixPriceInteractor
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toCartProductInfo

abstract class FixPriceProductsViewModelKmm : BaseViewModel() {

    private val repository: IFixPriceProductRepository = Inject.instance()
    private val staticTextRepository: IStaticTextRepository = Inject.instance()

    private val loadCartUseCase: UseCase<Unit, Result<CartResponse>> = Inject.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> =
        Inject.instance()

    /**
     * Starts with empty text, no groups and productsEmpty false, so no empty state shows before
     * the first load finishes.
     */
    private val mutableScreenState = MutableStateFlow(FixProductScreenState("", emptyList(), false))
    val screenState: StateFlow<FixProductScreenState> = mutableScreenState.asStateFlow()

    /**
     * Has no replay, so events emitted while nothing collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<FixProductScreenEvent>()
    val events: SharedFlow<FixProductScreenEvent> = mutableEvents.asSharedFlow()

    private val interactor = FixPriceInteractor()
    private val callbacks: FixPriceCallbackContainer = FixPriceCallbackContainer()

    /**
     * Cached load results that refreshDrawer and the interactor callback read instead of receiving
     * them as arguments.
     */
    private var productGroups: List<FixPriceProductGroupModel> = emptyList()
    private var productsEmpty = false
    private var staticText: String = ""
    private var cartProductIds: List<String> = emptyList()

    /**
     * The product last passed to addToCart; DismissChangeProduct adds it again.
     */
    private var selectedProduct: MainProductModel? = null
    /**
     * Pending delayed add started by changeGoodInCartClick; DismissChangeProduct cancels it.
     */
    private var cartChangeJob: Job? = null

    final override fun initCallbacks() {
        callbacks.addToCartCallback = ::onProductCardClick
        callbacks.productClickCallback = ::addToCartClick
        callbacks.changeProductCallback = ::changeGoodInCartClick
        callbacks.goToCartCallback = ::goToCart

        // Reads staticText and productsEmpty when it fires, not when it is registered, so both
        // must be set before refreshDrawer runs.
        interactor.initCallback {
            mutableScreenState.update { _ ->
                FixProductScreenState(staticText, it.products, productsEmpty)
            }
        }

        launch { initialLoad() }
    }

    fun onEvent(event: FixProductEvent) {
        when (event) {
            FixProductEvent.DismissChangeProduct -> {
                // Stops the delayed add if the snackbar is dismissed within DELAY_BEFORE_CHANGE.
                cartChangeJob?.cancel()
                selectedProduct?.let { addToCartClick(it) }
            }

            FixProductEvent.ReloadPage ->
                launch {
                    initialLoad()
                }
        }
    }

    private fun onProductCardClick(name: String, price: Double, productGroup: String?) {
        CommonNavigator.navigate(
            Route.FixPriceProductCard(
                price = price,
                categoryName = productGroup,
                productName = name
            ),
            analyticsInfo = AnalyticsInfoPages.CATEGORY
        )
    }

    private fun addToCartClick(product: MainProductModel) {
        launch { addToCart(product) }
    }

    private fun changeGoodInCartClick(product: MainProductModel) {
        // Shows the snackbar first, so the user has the delay window to dismiss before the product
        // is added.
        setViewAction()
        cartChangeJob = launch {
            delay(DELAY_BEFORE_CHANGE)
            addToCartClick(product)
        }
    }

    private fun setViewAction() {
        launchMain { mutableEvents.emit(FixProductScreenEvent.ShowChangeProductSnackbar) }
    }

    private fun goToCart() {
        CommonNavigator.navigate(Route.Cart)
    }

    private suspend fun addToCart(product: MainProductModel) {
        // Finds the product's position across all groups flattened in order. With groups of sizes
        // 3 and 2, the second product of the second group has index 4, giving location 5. A
        // product that isn't found gives 0.
        val productWithIndex =
            productGroups.flatMap { it.listProducts }.withIndex().find { it.value == product }
        val indexForAnalytics = productWithIndex?.index?.plus(1) ?: 0
        val cartParams = AddProductToCartParams(
            cartProductInfo = product.toCartProductInfo(),
            locationForAnalytics = indexForAnalytics,
            analyticsInfo = AnalyticsInfoPages.FIX_PRICE
        )
        selectedProduct = product
        // A failed call yields null here, so the cart IDs and the drawer keep their previous
        // values.
        addToCartUseCase.execute(cartParams).getOrNull()?.let {
            // A null product ID becomes an empty string, and a null cart list becomes an empty
            // list.
            cartProductIds = it.cartProducts?.map { item -> item.productId ?: "" } ?: emptyList()
            refreshDrawer()
        }
    }

    private suspend fun initialLoad() {
        isLoading.update { true }

        // Waits for every async child, and a failing child cancels the others and rethrows here.
        coroutineScope {

            val staticTextInfo = async {
                staticTextRepository.getStaticText("fi_price")
            }
            // Awaited before the product and cart requests start, so the text is fetched on its
            // own first. A failure keeps the previous text.
            staticTextInfo.await().getOrNull()?.let { staticText = it.keyText ?: "" }

            val fixProductInfo = async { repository.fetchProducts() }

            val cartProducts = async { loadCartUseCase.execute(Unit) }
            cartProductIds =
                cartProducts.await().getOrNull()?.cartProducts?.map { it.productId ?: "" } ?: emptyList()

            val productInfoResult = fixProductInfo.await().getOrNull()
            // A null group price becomes 0.0, and null items give an empty group.
            productGroups = productInfoResult?.map { productGroup ->
                FixPriceProductGroupModel(
                    price = productGroup.price ?: 0.0,
                    listProducts = productGroup.itemGroups?.map {
                        it.toMainProduct()
                    } ?: emptyList()
                )
            } ?: emptyList()
            // True both when the fetch failed and when it returned no groups.
            productsEmpty = productInfoResult.isNullOrEmpty()
            refreshDrawer()
        }
        isLoading.update { false }
    }

    /**
     * Builds from the current field values, so callers update productGroups or cartProductIds
     * before calling it.
     */
    private fun refreshDrawer() {
        val data = FixPriceExecuteModel(
            groups = productGroups,
            ids = cartProductIds,
            callbackContainer = callbacks
        )
        interactor.buildProductModels(data)
    }

    companion object {
        /**
         * Delay in milliseconds between showing the change snackbar and adding the product.
         */
        private const val DELAY_BEFORE_CHANGE = 2750L
    }
}
