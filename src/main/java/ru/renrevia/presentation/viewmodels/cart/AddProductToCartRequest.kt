/*
 * Adds a cart product through the add-to-cart use case with its list position for analytics, then
 * stores the returned cart and refreshes the cart state.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.AddToCartProductInfo

internal suspend fun CartViewModelKmm.addProductToCartRequest(
    product: CartProductModel,
    quantity: Int,
    shelfPosition: Int,
) {
    // One-based position: index 2 gives 3; a product not in the list gives 0, and a missing cart
    // or product list gives 1.
    val position = cartModel?.products?.indexOfFirst { it == product }?.let {
        if (it >= 0) it + 1 else 0
    } ?: 1
    addToCartUseCase.execute(
        AddProductToCartParams(
            product = AddToCartProductInfo(
                id = product.id,
                type = product.type,
                typeKey = product.typeKey,
                name = product.name,
                vendor = product.vendor,
                priceNumeric = product.priceNumeric,
                oldPriceNumeric = product.oldPriceNumeric,
                null
            ),
            quantity = quantity,
            shelfPosition = shelfPosition,
            viewPosition = position,
            analyticsInfoPages = AnalyticsInfoPages.CART,
        )
    ).onSuccess { model ->
        if (quantity == 1) updateRecommendedGoods()
        cartModel = toCartModel(model)
        updateCartState()
    }.onFailure {
        // Failure re-renders from the unchanged cart model.
        updateCartState()
    }
}
