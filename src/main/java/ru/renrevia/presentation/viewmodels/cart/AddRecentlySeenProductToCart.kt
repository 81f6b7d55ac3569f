/*
 * Adds a product from the recently seen list to the cart. It first takes the product's 1-based
 * position in that list, then flags every entry with the same id as in the cart right away. It
 * then calls the add-to-cart use case, and on success fills the initial amounts and stores the
 * returned cart.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo

internal suspend fun CartViewModel.addRecentlySeenProductToCart(product: ShortProductModel) {
    // This is computed before the update below, because the copied entry with isInCart changed
    // would no longer equal product. For example, the third entry gives index 2 and so place 3, a
    // missing entry gives -1 and then 0, and a null list gives 0.
    val productPosition = cartState.value.recently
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
        currState.copy(recently = currState.recently?.map(updateProductsList))
    }

    val myNewParams = AddProductToCartParams(
        productInfo = product.toAddToCartProductInfo(),
        place = productPosition,
        toastText = AnalyticsInfoPages.CART,
        listID = "/Search/LastViewed"
    )
    // fillInitialAmounts receives the new cart before the cart is written into the state.
    axeptaAddProductToCartUseCase.invoke(myNewParams)
        .onSuccess { newCart ->
            fillInitialAmounts(newCart)
            cartState.update { currState ->
                currState.copy(cartResponse = newCart)
            }
        }
}
