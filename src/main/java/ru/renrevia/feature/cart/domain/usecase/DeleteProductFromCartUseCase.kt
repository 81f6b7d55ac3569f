/*
 * Removes one entry from the cart by sending a cart update for it to the repository. The result
 * goes to showErrorBanner, and on success the cart indicator is refreshed. The repository's Result
 * is returned unchanged.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartUpdateItem
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class DeleteProductFromCartUseCase(private val repository: ICartRepository) :
    UseCase<DeleteProductFromCartParams, Result<CartResponse>> {

    override suspend operator fun invoke(params: DeleteProductFromCartParams): Result<CartResponse> {
        // Deletion is sent as a single-item update with amount 0, keyed by the product id, type
        // and typeKey from params.
        val body = KtorCartUpdateBody(
            items = listOf(
                CartUpdateItem(
                    itemId = params.productId,
                    amount = 0,
                    type = params.type,
                    typeKey = params.typeKey
                )
            )
        )
        val result = repository.putCart(body)
        showErrorBanner(result)
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first. The event carries
            // true when the returned cart still has items.
            EventBus.send(GlobalEvent.ChangeCartIndicator(!result.getOrThrow().isCartEmpty()))
        }
        return result
    }
}
