/*
 * Adds a shared list of products to the cart in one update, tagged with the CART_SHARE page. It
 * refreshes the global cart indicator when the update succeeds.
 */
package ru.renrevia.domain.usecases.cart

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddSharedProductsToCartParams
import ru.renrevia.ktor.checkForError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class AddSharedProductsToCartUseCase(
    private val cartRepository: ICartRepository
) : UseCase<AddSharedProductsToCartParams, Result<CartResponse>> {

    override suspend operator fun invoke(params: AddSharedProductsToCartParams): Result<CartResponse> {

        // Shared items carry only an id and an amount, with no type or typeKey.
        val sharedProductsToAdd = params.productsToAdd.map { product ->
            CartUpdateItem(
                itemId = product.id,
                amount = product.amount
            )
        }

        // One request with index 1 covers every item in the batch.
        val analyticRequest =  AnalyticsInfoFactory.createRequest(
            indexNumber = 1,
            page = AnalyticsInfoPages.CART_SHARE
        )

        val res = cartRepository.updateCart(
            KtorCartUpdateBody(
                items = sharedProductsToAdd,
                analyticsInfo = analyticRequest
            )
        )
        res.checkForError()

        res.onSuccess { cart ->
            EventBus.post(GlobalEvent.ChangeCartIndicator(!cart.isCartEmpty()))
        }

        // The repository result is returned unchanged, so failures reach the caller without an
        // indicator update.
        return res
    }

}
