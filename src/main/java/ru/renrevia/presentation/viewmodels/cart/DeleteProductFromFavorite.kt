/*
 * Unchecks the product at once, then calls unsubscribeUseCase with its 1-based cart position and
 * the cart analytics page. On success the checked flag becomes the negation of the returned value.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

suspend fun CartViewModel.deleteProductFromFavorite(product: CartProductModel) {
    setProductChecked(product.id, false)
    // 1-based position of the product in the cart, 0 if it is not there
    val position = _states.value.cartResponse?.items?.withIndex()
        ?.firstOrNull { (_, item) -> item as? CartProductModel == product }?.let {
            // Matching uses equality on whole objects, so a match at index 2 gives position 3.
            it.index + 1
        } ?: 0

    unsubscribeUseCase(
        param = DeleteProductFromFavoriteParams(
            1,
            position,
            product.id,
            null,
            AnalyticsInfoPages.CART
        )
    ).onSuccess {
        setProductChecked(
            productId = product.id,
            value = !it
        )
    }
}
