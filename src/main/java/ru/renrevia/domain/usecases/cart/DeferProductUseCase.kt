/*
 * Sends a one-item cart update that sets the product's amount to 1 with deferred set, then returns
 * the repository's Result. When the call succeeds, it also posts a cart-indicator event that
 * carries true when isCartEmpty reports a non-empty cart.
 */
package ru.renrevia.domain.usecases.cart

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.DeferProductParams
import ru.renrevia.ktor.checkHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class DeferProductUseCase(
    private val cartRepository: ICartRepository,
) : UseCase<DeferProductParams, Result<CartResponse>> {

    override suspend fun invoke(params: DeferProductParams): Result<CartResponse> {
        val request = KtorCartUpdateBody(
            items = listOf(
                CartUpdateItem(
                    itemId = params.productId,
                    amount = 1,
                    deferred = true,
                    type = params.type,
                    typeKey = params.typeKey,
                ),
            ),
        )
        // also returns the same Result unchanged, so checkHttpError and the event post run as side
        // effects before the caller receives it.
        return cartRepository.updateCart(request).also { result ->
            result.checkHttpError()
            if (result.isSuccess) {
                // The isSuccess guard means getOrThrow returns the response rather than throwing.
                val isCartEmpty = result.getOrThrow().isCartEmpty()
                EventBus.post(GlobalEvent.ChangeCartIndicator(!isCartEmpty))
            }
        }
    }

}
