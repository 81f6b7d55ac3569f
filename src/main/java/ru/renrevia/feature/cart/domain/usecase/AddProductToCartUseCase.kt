/*
 * Adds or changes one product in the cart. invoke first logs an analytics event, then sends a
 * one-item update through ICartRepository.putCart. Placement analytics are attached only when both
 * amount and deltaAmount are 1. On success it broadcasts whether the cart now has items and
 * notifies the may-be-interesting service. Every result then goes to showErrorBanner and back to
 * the caller.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.AddedToCartAppsFlyer
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartUpdateItem
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty
import ru.renrevia.utils.services.IMayBeInterestingService

class AddProductToCartUseCase(
    private val cartRepository: ICartRepository,
    private val mayBeInterestingService: IMayBeInterestingService
) :
    UseCase<AddProductToCartParams, Result<CartResponse?>> {

    override suspend fun invoke(params: AddProductToCartParams): Result<CartResponse?> {
        val product = params.product

        val amount = params.amount

        // The event is tracked before the request, so it is recorded even if putCart then fails.
        Analytics.track(AddedToCartAppsFlyer.SingleItem(price = product.price, contentId = product.productId, quantity = amount))

        val cartRequest = KtorCartUpdateBody(
            listOf(
                CartUpdateItem(
                    itemId = product.productId,
                    amount = amount,
                    type = product.type,
                    typeKey = product.typeKey
                )
            ),
            analyticsInfo = if (amount == 1 && params.deltaAmount == 1) {
                // Example: amount 1 with deltaAmount 1 builds this request, while amount 2 with
                // deltaAmount 1 falls through to null below.
                buildAnalyticInfoRequest(
                    index = params.index,
                    pageType = params.pageTypeAddParam,
                    productIndexType = product.indexType,
                    placeType = params.placeType,
                    analyticInfoPages = params.page
                )
            } else {
                // Any other combination sends the update with no analytics info.
                null
            }
        )

        val result = cartRepository.putCart(cartUpdateBody = cartRequest)

        if (result.isSuccess) {
            // isCartEmpty is called on a nullable receiver. The indicator gets true when the
            // returned cart has items.
            EventBus.send(
                GlobalEvent.ChangeCartIndicator(
                    result.getOrNull().isCartEmpty().not()
                )
            )
            // Passes amount as type, deltaAmount as subType and pageTypeAddParam as query.
            mayBeInterestingService.onProductAdded(
                type = params.amount,
                subType = params.deltaAmount,
                query = params.pageTypeAddParam,
                pages = params.page
            )
        }

        // This runs for failures as well as successes, after the success side effects.
        showErrorBanner(result)

        return result
    }

}
