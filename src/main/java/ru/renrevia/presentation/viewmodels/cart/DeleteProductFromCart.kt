/*
 * Removes a product locally and then calls weekendUseCase with its id, type and typeKey. Success
 * sends a remove-item analytics event with amount 0, cancels the product's job, stores the
 * recalculated cart and refreshes recommended goods. Failure restores the snapshot taken at entry.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams
import ru.renrevia.ktor.handleHttpError

/**
 * Delete product from cart
 */
suspend fun CartViewModel.deleteProductFromCart(product: CartProductModel) {
    val cart = _states.value.cartResponse

    // Drops every entry whose itemId equals product.id. With a null cart or null items the result
    // is null.
    val newItems = cart?.items?.filter {
        it.itemId != product.id
    }

    // The filtered list goes onto the current state's cart, not onto the snapshot.
    _states.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                items = newItems
            )
        )
    }

    val params = DeleteProductFromCartParams(
        product.id,
        product.type,
        product.typeKey
    )

    weekendUseCase.invoke(
        param = params,
    ).handleHttpError(
        onSuccess = { recalculatedCart ->
            Analytics.sendEvent(
                EVENT_TYPE.ECOMM_REMOVE_ITEM_CART_CART,
                mapOf(
                    "product" to product,
                    "amount" to 0
                )
            )
            cancelProductJob(product)
            _states.update {
                it.copy(
                    cartResponse = recalculatedCart,
                )
            }
            updateRecommendedGoods()
        },
        onFailure = {
            _states.update {
                it.copy(
                    cartResponse = cart,
                )
            }
        },
    )
}
