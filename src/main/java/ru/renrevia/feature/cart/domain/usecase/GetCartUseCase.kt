/*
 * Fetches the current cart, sending the page path from params as analytics info. The repository's
 * Result is passed to showErrorBanner and, on success, updates the cart indicator. The Result is
 * then returned unchanged.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class GetCartUseCase(private val repository: ICartRepository) :
    UseCase<AnalyticsInfoPages, Result<CartResponse>> {

    override suspend operator fun invoke(params: AnalyticsInfoPages): Result<CartResponse> {
        val result = repository.getCart(AnalyticInfoRequest(params.path))
        showErrorBanner(result)
        if (result.isSuccess) {
            // This uses the same indicator rule as the delete flow: true means the loaded cart is
            // not empty.
            EventBus.send(GlobalEvent.ChangeCartIndicator(!result.getOrThrow().isCartEmpty()))
        }
        return result
    }
}
