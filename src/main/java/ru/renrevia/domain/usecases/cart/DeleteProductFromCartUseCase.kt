/*
 * Sends a one-item cart update that sets the product's amount to 0 and leaves deferred unset, then
 * returns the repository's Result. When the call succeeds, it also posts a cart-indicator event
 * that carries true when isCartEmpty reports a non-empty cart.
 */
package ru.renrevia.domain.usecases.cart

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams
import ru.renrevia.ktor.checkHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class DeleteProductFromCartUseCase(
    private val cartRepository: ICartRepository,
) : UseCase<DeleteProductFromCartParams, Result<CartResponse>> {

    override suspend fun invoke(params: DeleteProductFromCartParams): Result<CartResponse> {
        val request = KtorCartUpdateBody(
            items = listOf(
                CartUpdateItem(
                    itemId = params.productId,
                    amount = 0,
                    type = params.type,
                    typeKey = params.typeKey,
                ),
            ),
        )
        // This runs the same check-and-notify sequence as deferring, and also keeps the returned
        // Result identical to what updateCart produced.
        return cartRepository.updateCart(request).also { result ->
            result.checkHttpError()
            if (result.isSuccess) {
                // A failed Result skips this block, so no indicator event is posted on failure.
                val isCartEmpty = result.getOrThrow().isCartEmpty()
                EventBus.post(GlobalEvent.ChangeCartIndicator(!isCartEmpty))
            }
        }
    }

}
