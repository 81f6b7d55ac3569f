/*
 * Loads a cart snapshot from the repository and, on success, posts a cart-indicator event that
 * shows whether the cart is non-empty. Calling invoke with Unit or calling loadCart takes the same
 * path.
 */
package ru.renrevia.domain.usecases.cart

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.ktor.checkHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class GetCartUseCase(
    private val cartRepository: ICartRepository,
) : UseCase<Unit, Result<CartResponse>> {

    /**
     * The Unit params are ignored, so callers may invoke this or call loadCart directly with no
     * argument.
     */
    override suspend operator fun invoke(params: Unit): Result<CartResponse> = loadCart()

    suspend fun loadCart(): Result<CartResponse> {
        return cartRepository.loadCartSnapshot().also { result ->
            result.checkHttpError()
            if (result.isSuccess) {
                val isCartEmpty = result.getOrThrow().isCartEmpty()
                EventBus.post(GlobalEvent.ChangeCartIndicator(!isCartEmpty))
            }
        }
    }

}
