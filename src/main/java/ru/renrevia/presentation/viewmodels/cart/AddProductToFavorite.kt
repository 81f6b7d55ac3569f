/*
 * Marks a cart product as favourite. For a logged-in user it sets the product as checked at once.
 * It then builds the use-case parameters from the product's 1-based cart position and id, and a
 * successful result sets the final checked value.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

internal suspend fun CartViewModel.addProductToFavorite(product: CartProductModel) {
    if (GlobalDataContext.isUserLoggedIn()) {
        setProductChecked(product.id, true)
    }

    // Позиция товара в корзине начиная с 1, 0 — если товар не найден
    val productPosition = cartState.value.cartResponse?.items?.indexOfFirst { it.equals(product) }
        ?.inc()
        ?: 0
    val addProductToFavoriteParams = AddProductToFavoriteParams(
        1,
        productPosition,
        product.id,
        null,
        AnalyticsInfoPages.CART
    )

    // Only a successful call rewrites the mark, using the boolean the use case returns.
    subscribeUseCase.invoke(addProductToFavoriteParams).onSuccess { isProductFav ->
        setProductChecked(product.id, isProductFav)
    }
}
