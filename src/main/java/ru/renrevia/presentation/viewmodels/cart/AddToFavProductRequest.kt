/*
 * Runs the cart deletion use case with favorite parameters for a cart product at its one-based
 * cart position, and passes the use case's result to setProductDeferred.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

internal suspend fun CartViewModelKmm.addToFavProductRequest(
    product: CartProductModel
) {
    // Authorized users get the product marked true before the request.
    if(GlobalDataContext.isAuthorized())setProductDeferred(product.id, true)
    // Here a missing cart gives position 0.
    val position = cartModel?.products?.indexOfFirst { it == product }?.let {
        if (it >= 0) it + 1 else 0
    } ?: 0
    deleteFromCartUseCase.execute(
        AddProductToFavoriteParams(
            quantity = 1,
            shelfPosition = position,
            productID = product.id,
            null,
            analyticsInfoPages = AnalyticsInfoPages.CART
        )
    ).onSuccess {
        setProductDeferred(product.id, it)
    }
}
