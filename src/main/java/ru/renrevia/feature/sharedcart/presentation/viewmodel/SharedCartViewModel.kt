/*
 * Loads a shared cart by its link key, turns each received item into a selectable product row, and
 * lets the user adjust quantities and selection before copying the selected rows into their own
 * cart. The init block fills the state once; onEvent then changes that same state for amount
 * edits, checkbox toggles, navigation and the final add. Every amount change goes through
 * updateAmount, which clamps to the row's limit, while checkbox changes recompute the button flag
 * and the selected count. Adding tracks analytics, calls the use case, then opens the cart with a
 * cleared back stack or goes back on failure.
 */
package ru.renrevia.feature.sharedcart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.AddedToCartAppsFlyer
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddSharedProductsToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddSharedProductsToCartUseCase
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.sharedcart.domain.model.SharedCartProductModel
import ru.renrevia.feature.sharedcart.domain.model.SharedCartScreenAction
import ru.renrevia.feature.sharedcart.domain.model.SharedCartViewState
import ru.renrevia.feature.sharedcart.domain.model.SharedUserCartScreenEvent
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in the loading state with no products; the shared-cart key comes from the route this
 * screen was opened with.
 */
class SharedCartViewModel(
    private val shareCart: Route.ShareCart,
    private val cartRepository: ICartRepository,
    private val addSharedProductsToCartUseCase: AddSharedProductsToCartUseCase
) : BaseSharedViewModel<
        SharedCartViewState,
        SharedCartScreenAction,
        SharedUserCartScreenEvent>(
    initialState = SharedCartViewState(
        isLoading = true,
        isProductForAdd = false,
        isAddToCartButtonLoading = false,
        isAddToCartButtonEnable = false,
        selectedProductCount = 0,
        products = listOf()
    )
) {

    init {
        viewModelScope.launch {
            val result = cartRepository.loadShareCartByLink(shareCart.key)
            // Runs before either branch, so the banner call sees the result whether the load
            // succeeded or failed.
            showErrorBanner(result)
            // Missing fields fall back to defaults: a null or zero price makes the row unavailable
            // and unselected, and a missing or non-positive restriction becomes 99. For example,
            // price 120.0 with amount 2 gives price 240.0, and amount 3 with restriction 3 marks
            // the row as at maximum quantity.
            result.onSuccess { carProducts ->
                val products = carProducts.map { data ->
                    SharedCartProductModel(
                        id = data.itemId.orEmpty(),
                        amount = data.amount ?: 0,
                        name = data.itemName.orEmpty(),
                        photo = data.fileInst?.firstNotNullOfOrNull {
                            // Takes the first file entry that has a medium webp photo, or else an
                            // original webp one; if none has either, the photo is an empty string.
                            it.photos?.mediumWebp ?: it.photos?.originalWebp
                        }.orEmpty(),
                        pricePerItem = data.price ?: 0.0,
                        isAvailable = (data.price ?: 0.0) > 0.0,
                        isSelect = (data.price ?: 0.0) > 0.0,
                        price = (data.price ?: 0.0) * (data.amount ?: 0),
                        prescriptionDrug = data.prescriptionDrug ?: false,
                        recipeInPh = data.recipeInPh ?: false,
                        restrictionQuantity = (data.restrictionQuantity
                            ?: 0).let { if (it > 0) it else 99 },
                        isMaxQuantity = (data.amount ?: 0) >= (data.restrictionQuantity
                            ?: 0).let { if (it > 0) it else 99 }
                    )
                }
                // Since isSelect starts equal to isAvailable, the initial selected count is the
                // number of rows with a positive price.
                state.value = state.value.copy(
                    isLoading = false,
                    isProductForAdd = products.any { it.isAvailable },
                    isAddToCartButtonEnable = products.any { it.isSelect },
                    selectedProductCount = products.filter { it.isAvailable && it.isSelect }.size,
                    products = products
                )
            }
                .onFailure {
                    // Any failure clears loading and closes the screen.
                    state.value = state.value.copy(isLoading = false)
                    CommonNavigator.navigateBack()
                }
        }
    }

    /**
     * Clamps the requested amount into the range 1 to the product's restriction and recomputes its
     * total price. With restriction 5, a request of 6 becomes 5 and is flagged as maximum, while 0
     * or a negative value becomes 1.
     */
    private fun updateAmount(product: SharedCartProductModel, amount: Int) {
        state.value = state.value.copy(products = state.value.products.map { item ->
            if (item.id == product.id) {
                with(item) {
                    // The restriction check comes first, so a request at or above the limit always
                    // takes the limit.
                    val am = when {
                        (amount >= product.restrictionQuantity) -> product.restrictionQuantity
                        (amount <= 0) -> 1
                        else -> amount
                    }
                    // The total follows the clamped amount; for example, 50.0 per item times 3
                    // gives 150.0.
                    val price = product.pricePerItem * am
                    // A non-positive restriction means the default limit of 99
                    val restrictionQuantity = if (product.restrictionQuantity <= 0) 99 else
                        product.restrictionQuantity
                    // The replacement row is built from the passed product, which is matched to
                    // the stored row by id only.
                    product.copy(
                        amount = am,
                        price = price,
                        isMaxQuantity = am >= restrictionQuantity
                    )
                }
            } else {
                item
            }
        })
    }

    override fun onEvent(event: SharedUserCartScreenEvent) {
        when (event) {
            is SharedUserCartScreenEvent.OnMinusClick -> {
                // Minus at amount 1 asks for 0, which updateAmount turns back into 1.
                updateAmount(event.product, event.product.amount - 1)
            }

            is SharedUserCartScreenEvent.OnPlusClick -> {
                updateAmount(event.product, event.product.amount + 1)
            }

            SharedUserCartScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }

            is SharedUserCartScreenEvent.OnCheckBoxClick -> {
                // The toggled row is rebuilt from the event's product, so its isAvailable value is
                // kept as it was. A checked unavailable row enables the button but is not counted
                // in selectedProductCount.
                val products = state.value.products.map { product ->
                    if (product.id == event.product.id) {
                        event.product.copy(
                            isSelect = event.isChecked
                        )
                    } else {
                        product
                    }
                }
                state.value = state.value.copy(
                    isAddToCartButtonEnable = products.any { it.isSelect },
                    selectedProductCount = products.filter { it.isAvailable && it.isSelect }.size,
                    products = products
                )
            }

            SharedUserCartScreenEvent.AddProductsToCart -> {
                viewModelScope.launch {
                    // Marks the add button as busy while the tracking and the add request run.
                    state.value = state.value.copy(
                        isAddToCartButtonLoading = true
                    )

                    // Filters on isSelect alone, so these rows are both the ones tracked and the
                    // ones sent to the use case.
                    val selectedProducts = state.value.products.filter { it.isSelect }
                    selectedProducts.let {

                        // Analytics covers only the selected products; a
                        // single-item list uses the single-item event.
                        val track =
                            if (it.size == 1) AddedToCartAppsFlyer.SingleItem(
                                price = it.getOrNull(0)?.price ?: 0.0,
                                contentId = it.getOrNull(0)?.id,
                                quantity = it.getOrNull(0)?.amount ?: 0
                            )
                            else
                                AddedToCartAppsFlyer.MultiItem(
                                    prices = ArrayList(it.map { it.price }),
                                    contentIds = ArrayList(it.map { it.id }),
                                    quantities = ArrayList(it.map { it.amount })
                                )
                        // An empty selection has a size other than 1, so it is tracked as a
                        // MultiItem event with empty lists.
                        Analytics.track(track)
                    }

                    addSharedProductsToCartUseCase.invoke(
                        params = AddSharedProductsToCartParams(
                            products = selectedProducts
                        )
                    ).onSuccess {
                        // On success the cart replaces the whole back stack, so back navigation
                        // does not return to this screen.
                        CommonNavigator.navigate(Route.Cart, shouldClearBackStack = true)
                    }.onFailure {
                        CommonNavigator.navigateBack()
                    }
                }
            }
            is SharedUserCartScreenEvent.OnProductClick -> {
                // The index is the product's 1-based position in the list, found by equality; a
                // product not found in the list gives 0.
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.product.id,
                        pageType = AnalyticsInfoPages.CART,
                        index = state.value.products.indexOfFirst { it == event.product } + 1
                    )
                )
            }

            is SharedUserCartScreenEvent.OnChangeAmountClick -> {
                // Text that is not a number becomes 1, and any parsed value is then clamped by
                // updateAmount.
                updateAmount(event.product, event.amount.toIntOrNull() ?: 1)

            }
        }
    }
}
