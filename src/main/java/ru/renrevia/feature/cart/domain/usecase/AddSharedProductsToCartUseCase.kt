/*
 * Copies every product of a shared cart into the user's cart with one putCart call. Each item
 * carries only its id and amount. The request is always tagged as the cart-share page, with index
 * 1 and place type "14". The result goes to showErrorBanner, and on success the cart indicator is
 * updated from the returned cart.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartUpdateItem
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class AddSharedProductsToCartUseCase(
    private val cartRepository: ICartRepository
) :
    UseCase<AddSharedProductsToCartParams, Result<CartResponse?>> {

    override suspend fun invoke(params: AddSharedProductsToCartParams): Result<CartResponse?> {
        val cartRequest = KtorCartUpdateBody(
            params.products.map {
                // Type and typeKey are not set, so each item relies on the CartUpdateItem
                // defaults. An empty products list still sends a request with no items.
                CartUpdateItem(
                    itemId = it.id,
                    amount = it.amount
                )
            },
            analyticsInfo = buildAnalyticInfoRequest(
                index = 1,
                placeType = "14",
                analyticInfoPages = AnalyticsInfoPages.CART_SHARE
            )
        )

        val result = cartRepository.putCart(cartUpdateBody = cartRequest)

        showErrorBanner(result)

        // Here the banner runs before the event, the reverse of the order in
        // AddProductToCartUseCase.
        if (result.isSuccess) {
            EventBus.send(
                GlobalEvent.ChangeCartIndicator(
                    result.getOrNull().isCartEmpty().not()
                )
            )
        }

        return result
    }

}
