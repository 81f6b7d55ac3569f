/*
 * Builds a CartViewState from a cart info model by copying the current view state. It takes the
 * view types from the builder, a count of non-deferred items, a share-button flag and the totals
 * for the cart button.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.cart.CartButtonState
import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewState

internal fun CartViewModel.toCartViewState(model: CartInfoModel): CartViewState {
    val products = viewTypesBuilder.buildViewTypes(model).toMutableList()
    // Items whose deferred is null or true are not counted, and a null cart gives 0.
    val deferredCount = model.cartResponse?.items?.count { it.deferred == false } ?: 0
    // The share button is shown only for 1 to 20 such items, so 20 shows it while 0 or 21 hides
    // it.
    val shouldShowShareBtn = deferredCount in 1..20
    val talfSum = model.cartResponse?.totalSum ?: 0.0
    val minQSum = model.cartResponse?.minQuerySum ?: 0.0
    // For example, a total of 500.0 with a minimum of 1000.0 gives false as the third argument. A
    // missing cart gives 0.0 for both values, so it gives true.
    val cartButtonState = CartButtonState(
        talfSum,
        model.cartResponse?.totalNoDiscSum ?: 0.0,
        minQSum <= talfSum,
        minQSum
    )

    return viewState.value.copy(
        false,
        false,
        deferredCount,
        shouldShowShareBtn,
        btnState = cartButtonState,
        viewTypes = products
    )
}
