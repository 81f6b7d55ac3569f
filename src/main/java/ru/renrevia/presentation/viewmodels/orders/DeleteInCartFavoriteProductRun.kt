/*
 * Wraps the given id in an AddToCartModel, asks cartManager to delete it, and lets
 * DeleteInCartFavoriteProductCollector handle every emitted result.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.core.models.AddToCartModel

internal suspend fun OrderDetailViewModelKmm.runDeleteInCartFavoriteProduct(id: String) {
    val model = AddToCartModel(
        id,
    )
    cartManager.deleteFromCart(model).collect(DeleteInCartFavoriteProductCollector(this))
}
