package ru.renrevia.feature.cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams

/**
 * Remove a product from the user's favorites.
 *
 * The product is marked as not favorite right away. If the request succeeds but the removal
 * is not confirmed, the product is marked as favorite again.
 */
internal fun CartViewModel.deleteProductFromFavorite(product: CartProductModel) {
    viewModelScope.launch {
        // Done before the request so the product shows as not favorite without waiting for the
        // network.
        updateFavoriteState(product.id, false)
        // 1-based position of the product among the cart items, 0 when it is not found
        var position = 0
        val items = cartInfoState.value.cartResponse?.items
        if (items != null) {
            val indexedProduct = items.withIndex().firstOrNull {
                // Only entries that are CartProductModel and equal to the product match; the first
                // match wins.
                val item: Any? = it.value
                item is CartProductModel && item == product
            }
            if (indexedProduct != null) {
                // An item at index 2 gives position 3.
                position = indexedProduct.index + 1
            }
        }
        val params = DeleteProductFromFavoriteParams(1, position, product.id, null, AnalyticsInfoPages.CART)
        deleteProductFromFavoriteUseCase(params).onSuccess { isDeleted ->
            updateFavoriteState(product.id, !isDeleted)
        }
    }
}
