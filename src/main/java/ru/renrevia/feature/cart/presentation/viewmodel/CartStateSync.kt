/*
 * Turns each cart info emission that has a cart response into a CartStateUpdate and applies it to
 * the view model's state. mapLatest cancels an unfinished build when newer cart info arrives. The
 * building runs on Dispatchers.Default, while the state write happens in the collector's context.
 * CartStateUpdate works as a function object that copies the count, button state and view types
 * onto the current view state.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import ru.renrevia.feature.cart.domain.model.CartButtonState
import ru.renrevia.feature.cart.domain.model.CartViewState
import ru.renrevia.feature.cart.domain.model.CartViewType

/**
 * Builds the cart screen state from cart info that has a cart response and applies it to the view state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CartViewModel.syncCartState() {
    cartInfoState
        .filter { it.cartResponse != null }
        .mapLatest { info ->
            val items = cartViewTypesBuilder.buildViewTypes(info)
            val cartResponse = info.cartResponse
            // Only items whose deferred is exactly false are counted; items with null or true
            // deferred are left out.
            val countInCart = cartResponse?.items?.count { it.deferred == false } ?: 0
            val totalSum = cartResponse?.totalSum ?: .0
            val minQuerySum = cartResponse?.minQuerySum ?: .0
            val totalNoDiscountSum = cartResponse?.totalNoDiscSum ?: .0
            // Checkout is enabled once the total reaches the minimum order sum; for example, a
            // total of 450 against a minimum of 500 disables it, and 500 enables it.
            val cartButtonState = CartButtonState(
                totalPrice = totalSum,
                totalNoDiscPrice = totalNoDiscountSum,
                isEnable = minQuerySum <= totalSum,
                minQuerySum = minQuerySum,
            )
            CartStateUpdate(
                countInCart = countInCart,
                cartButtonState = cartButtonState,
                items = items,
            )
        }
        .flowOn(Dispatchers.Default)
        .collect { updateState ->
            state.value = updateState(state.value)
        }
}

/**
 * The cart part of the view state; the share button shows while the cart has active items.
 */
internal class CartStateUpdate(
    private val countInCart: Int,
    private val cartButtonState: CartButtonState,
    private val items: List<CartViewType>,
) {
    operator fun invoke(state: CartViewState) = state.copy(
        amountInCart = countInCart,
        isShareBtnVisible = countInCart > 0,
        btnState = cartButtonState,
        viewTypes = items,
    )
}
