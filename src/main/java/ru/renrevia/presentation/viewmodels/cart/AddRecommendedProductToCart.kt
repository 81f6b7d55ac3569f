/*
 * Adds a recommended product to the cart. The product is shown as in cart at once, and a failed
 * call restores the earlier list. On success it fills the initial amounts, refreshes the
 * recommended goods and then stores the returned cart.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo

internal suspend fun CartViewModel.addRecommendedProductToCart(product: ShortProductModel) {
    // This snapshot is taken before the isInCart flag is set, and onFailure writes it back to undo
    // that change.
    val currentRecommended = cartState.value.recommended
    // Gives the 1-based place in the list, or 0 when the product is absent or the list is null. It
    // is read before the update, since afterwards the copied entry would not equal product.
    val productPosition = currentRecommended
        ?.indexOfFirst { it == product }
        ?.inc()
        ?: 0

    cartState.update {
        val currState = it
        val updateProductsList: (ShortProductModel) -> ShortProductModel = { item ->
            if (item.id == product.id) {
                item.copy(isInCart = true)
            } else item
        }
        currState.copy(recommended = currState.recommended?.map(updateProductsList))
    }

    val myNewParams = AddProductToCartParams(
        productInfo = product.toAddToCartProductInfo(),
        place = productPosition,
        toastText = AnalyticsInfoPages.CART,
        listID = "/Recommendation/ByCartTop"
    )
    axeptaAddProductToCartUseCase.invoke(myNewParams).onSuccess { newCart ->
        fillInitialAmounts(newCart)
        // This runs before the new cart is placed in the state.
        updateRecommendedGoods()
        cartState.update { currState ->
            currState.copy(cartResponse = newCart)
        }
    }.onFailure {
        cartState.update { currState ->
            currState.copy(recommended = currentRecommended)
        }
    }
}
