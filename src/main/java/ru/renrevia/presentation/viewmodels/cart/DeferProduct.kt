/*
 * Marks one product as deferred in local state at once, then asks favoriteUseCase to defer it
 * using its id, type and typeKey. The returned recalculated cart replaces the local one, while a
 * failure restores the cart captured before the change. Recommended goods are refreshed only when
 * not all products are checked.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.cart.parammodel.DeferProductParams
import ru.renrevia.ktor.handleHttpError

suspend fun CartViewModel.deferProduct(product: CartProductModel) {
    // Captured before the local change so onFailure can restore it.
    val initialCart = _states.value.cartResponse

    // local changed
    val newItems = initialCart?.items?.map { cartProduct ->
        if (cartProduct.itemId == product.id) {
            // Cart entries are matched on itemId against product.id. Every match is flagged, and
            // the others are kept as they are.
            cartProduct.copy(
                deferred = true
            )
        } else {
            cartProduct
        }
    }

    _states.update {
        it.copy(
            cartResponse = initialCart?.copy(
                items = newItems
            )
        )
    }

    val params = DeferProductParams(
        product.id,
        product.type,
        product.typeKey
    )

    favoriteUseCase.invoke(
        param = params,
    ).handleHttpError(
        onSuccess = { recalculatedCart ->
            cancelProductJob(product)
            _states.update {
                it.copy(
                    cartResponse = recalculatedCart,
                )
            }

            if (!recalculatedCart.areAllProductsChecked) {
                updateRecommendedGoods()
            }
        },
        onFailure = {
            _states.update {
                it.copy(
                    cartResponse = initialCart,
                )
            }
        },
    )
}
