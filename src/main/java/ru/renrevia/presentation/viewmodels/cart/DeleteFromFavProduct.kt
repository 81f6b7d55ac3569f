/*
 * Removes a cart product from favorites. The product's deferred flag is set to false first, then
 * the use case runs with the product's cart position, and the flag is set again from the result.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

internal suspend fun CartViewModelKmm.deleteFromFavProduct(product: CartProductModel) {
    setProductDeferred(product.id, false)
    // 1-based position of the product in the cart, 0 if it is not there
    val index = cartModel?.products?.withIndex()?.find { it.value == product }?.index?.plus(1) ?: 0
    val result = subscribeUseCase.execute(
        DeleteProductFromFavoriteParams(
            1,
            index,
            id = product.id,
            from = AnalyticsInfoPages.CART
        )
    )
    // A true result leaves the flag false and a false result sets it true. On failure it stays
    // false, as set above.
    result.onSuccess { isSubscribe ->
        setProductDeferred(product.id, !isSubscribe)
    }
}
