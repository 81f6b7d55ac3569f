/*
 * Defers one product by sending putCart a single item built with the fixed values 1 and true. It
 * sends no analytics info. The result goes to showErrorBanner first, and then, on success, the
 * cart indicator is updated from the returned cart.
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

class DeferProductUseCase(
    private val cartRepository: ICartRepository
) : UseCase<DeferProductParams, Result<CartResponse?>> {

    override suspend fun invoke(params: DeferProductParams): Result<CartResponse?> {
        val cartRequest = KtorCartUpdateBody(
            listOf(CartUpdateItem(params.productId, 1, true, params.type, params.typeKey))
        )

        val result = cartRepository.putCart(cartUpdateBody = cartRequest)

        showErrorBanner(result)

        // getOrThrow cannot throw here because it runs only after the isSuccess check.
        if (result.isSuccess) EventBus.send(
            GlobalEvent.ChangeCartIndicator(
                result.getOrThrow().isCartEmpty().not()
            )
        )

        return result

    }

}
