/*
 * Drives the screen that shows a cart shared by link and copies the chosen items into the user's
 * own cart. On creation it reads the share key from the navigation arguments, loads the shared
 * items through the cart repository and maps each one to a display model with a line total and a
 * purchase limit. User events then edit that product list in the view state. Quantity changes all
 * pass through one clamping helper, checkbox changes recompute the selection counters, and the add
 * action sends an analytics event before passing the selected items to the use case and navigating
 * on its result.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.domain.cart.sharedcart.SharedCartProductModel
import ru.renrevia.domain.cart.sharedcart.SharedCartScreenAction
import ru.renrevia.domain.cart.sharedcart.SharedCartViewState
import ru.renrevia.domain.cart.sharedcart.SharedUserCartScreenEvent
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddSharedProductsToCartParams
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in a loading state with no products, so the screen shows progress until the load in init
 * finishes.
 */
class SharedCartViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<SharedCartViewState, SharedCartScreenAction, SharedUserCartScreenEvent>(
        SharedCartViewState(
            isLoading = true,
            isProductForAdd = false,
            isAddToCartButtonLoading = false,
            isAddToCartButtonEnable = false,
            selectedProductCount = 0,
            products = emptyList()
        )
    ) {

    private val cartRepository: ICartRepository = Inject.instance()

    /**
     * Takes the selected product models. Its Result decides whether the screen moves on to the
     * cart or goes back.
     */
    private val addSharedProductsUseCase: UseCase<AddSharedProductsToCartParams, Result<CartResponse>> = Inject.instance()

    /**
     * Decodes the navigation arguments held in the saved state into the share route; its key
     * identifies the shared cart to load.
     */
    private val shareCartRoute: Route.ShareCart = savedStateHandle.toRoute<Route.ShareCart>()

    init {
        viewModelScope.launch {
            // handleHttpError is called on the Result before it branches, and the success and
            // failure handlers below still run on that same Result.
            cartRepository.loadShareCartByLink(shareCartRoute.key).also {
                it.handleHttpError()
            }.onSuccess { response ->
                response.map {
                    // A missing price or amount becomes 0, so a product with no price is shown as
                    // unavailable and unselected and has a line total of 0.0.
                    val productPrice = it.price ?: 0.0
                    val productAmount = it.amount ?: 0
                    // 99 is used when no purchase limit is set
                    val restrictionQuantity = (it.restrictionQuantity
                        ?: 0).takeIf { restriction -> restriction > 0 } ?: 99
                    // price is the line total, for example 120.0 per item × 3 = 360.0. isAvailable
                    // and isSelect both need a positive price. isMaxQuantity is already true when
                    // the shared amount reaches the limit.
                    SharedCartProductModel(
                        id = it.itemId ?: "",
                        amount = productAmount,
                        name = it.itemName ?: "",
                        photo = it.fileInst?.firstNotNullOfOrNull { photo ->
                            photo.photos?.mediumWebp ?: photo.photos?.originalWebp
                        } ?: "",
                        price = productPrice * productAmount,
                        isAvailable = productPrice > 0,
                        isSelect = productPrice > 0,
                        pricePerItem = productPrice,
                        prescriptionDrug = it.prescriptionDrug ?: false,
                        recipeInPh = it.recipeInPh ?: false,
                        restrictionQuantity = restrictionQuantity,
                        isMaxQuantity = productAmount >= restrictionQuantity
                    )
                }.let { products ->
                    val isProductForAdd = products.any { it.isSelect }
                    // At load, isAvailable and isSelect both come from the same price check, so
                    // this count equals the number of products with a positive price.
                    val selectedProductCount = products.filter { it.isAvailable && it.isSelect }.size
                    updateState(
                        currentState.copy(
                            isLoading = false,
                            isProductForAdd = isProductForAdd,
                            isAddToCartButtonLoading = false,
                            selectedProductCount = selectedProductCount,
                            products = products
                        )
                    )
                }
            }.onFailure {
                // Any failure clears the loading flag and closes the screen.
                updateState(
                    currentState.copy(
                        isLoading = false
                    )
                )
                // Leaves the screen after the state update, so no empty product list stays on
                // display.
                CommonNavigator.navigateBack()
            }
        }
    }

    /**
     * Rebuilds the product list, replacing only the entry whose id matches, and recalculates that
     * entry's amount, line total and max flag together.
     */
    private fun updateProductQuantity(model: SharedCartProductModel, newQuantity: Int) {
        val updatedProduct = currentState.products.map {
            if (it.id == model.id) {

                // Keeps the quantity between 1 and the limit. With a limit of 5, a request for 7
                // gives 5 and a request for 0 gives 1.
                val quantity = when {
                    newQuantity >= model.restrictionQuantity -> model.restrictionQuantity
                    newQuantity <= 0 -> 1
                    else -> newQuantity
                }

                // Uses the same 99 fallback as at load, so a model whose limit is not positive is
                // still compared against 99.
                val maxQuantity = model.restrictionQuantity.takeIf { it > 0 } ?: 99

                // For example, with pricePerItem 120.0 and quantity 4, the line total becomes
                // 480.0. isMaxQuantity is true once the quantity reaches the limit.
                model.copy(
                    amount = quantity,
                    price = (model.pricePerItem) * quantity,
                    isMaxQuantity = quantity >= maxQuantity
                )
            } else {
                it
            }
        }
        updateState(
            currentState.copy(
                products = updatedProduct
            )
        )
    }

    override fun onEvent(viewEvent: SharedUserCartScreenEvent) {
        when (viewEvent) {
            SharedUserCartScreenEvent.AddProductsToCart -> {
                viewModelScope.launch {
                    // Only checked products are sent. At load, products without a price start
                    // unchecked.
                    val allProduct = currentState.products.filter { it.isSelect }
                    // Disables the add button before the analytics event and the use-case call
                    // run.
                    updateState(
                        currentState.copy(
                            isAddToCartButtonEnable = false
                        )
                    )
                    // One selected product sends single values. Any other count, including zero,
                    // sends parallel arrays of totals, ids and amounts.
                    val params = if (allProduct.size == 1) {
                        mapOf(
                            "af_price" to (allProduct.firstOrNull()?.price ?: 0.0),
                            "af_content_id" to allProduct.firstOrNull()?.id,
                            "af_currency" to "RUB",
                            "af_quantity" to (allProduct.firstOrNull()?.amount ?: 0)
                        )
                    } else {
                        mapOf(
                            "af_price" to allProduct.map { it.price }.toTypedArray(),
                            "af_content_id" to allProduct.map { it.id }.toTypedArray(),
                            "af_currency" to "RUB",
                            "af_quantity" to allProduct.map { it.amount }.toTypedArray()
                        )
                    }
                    // The analytics payload covers the selected products, which are the ones
                    // passed to the use case.
                    Analytics.sendEvent(EVENT_TYPE.APPS_FLYER_ADD_TO_CART, params)
                    // Wraps the selected products in a new ArrayList for the use-case parameters.
                    val params1 =
                        AddSharedProductsToCartParams(ArrayList(currentState.products.filter { it.isSelect }))
                    addSharedProductsUseCase.invoke(params1).onSuccess {
                        // A successful add opens the cart route. A failure goes back instead.
                        CommonNavigator.navigate(Route.Cart,true)
                    }.onFailure {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            is SharedUserCartScreenEvent.OnChangeAmountClick -> {
                val model = viewEvent.model
                // Text that is not an integer, such as an empty field, is treated as 1 and then
                // clamped by the helper.
                val newQuantity = viewEvent.amount.toIntOrNull()

                updateProductQuantity(model, newQuantity ?: 1)
            }

            is SharedUserCartScreenEvent.OnCheckBoxClick -> {
                val model = viewEvent.model
                val isChecked = viewEvent.isChecked
                // Copies the event's model with the new check state in place of the product with
                // the same id.
                val products = currentState.products.map {
                    if (it.id == model.id) {
                        model.copy(
                            isSelect = isChecked
                        )
                    } else {
                        it
                    }
                }
                // Unchecking the last selected product sets isProductForAdd to false.
                val isProductForAdd = products.any { it.isSelect }
                val selectedProductCount = products.filter { it.isAvailable && it.isSelect }.size
                updateState(
                    currentState.copy(
                        isProductForAdd = isProductForAdd,
                        selectedProductCount = selectedProductCount,
                        products = products
                    )
                )
            }

            is SharedUserCartScreenEvent.OnMinusClick -> {
                val model = viewEvent.model
                // Pressing minus at amount 1 asks for 0, which the helper raises back to 1.
                val newQuantity = model.amount - 1
                updateProductQuantity(model, newQuantity)
            }

            is SharedUserCartScreenEvent.OnPlusClick ->{
                val model = viewEvent.model
                // Pressing plus at the limit asks for one more, which the helper caps at the
                // limit.
                val newQuantity = model.amount + 1
                updateProductQuantity(model, newQuantity)
            }

            is SharedUserCartScreenEvent.OnProductClick -> {
                val productId = viewEvent.model.id
                // Uses the product's position counting from 1. The third product gives 3, and a
                // model that no longer equals any item in the list gives 0.
                val index = currentState.products.indexOfFirst { it ==  viewEvent.model }.takeIf { it >= 0 }?.plus(1) ?: 0
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = productId,
                        pageType = AnalyticsInfoPages.CART,
                        index = index
                    ),
                    false
                )
            }

            // Closing leaves without adding anything to the cart.
            SharedUserCartScreenEvent.OnCloseClick ->{
                CommonNavigator.navigateBack()
            }
        }
    }
}
