/*
 * Adds or updates one product in the cart. It sends ecommerce and AppsFlyer add-to-cart events,
 * posts a single-item update to the cart repository, and refreshes the global cart indicator on
 * success. When the first unit is added, it also triggers the may-be-interesting use case. The
 * analytics events go out before the update, so they are sent even when the update fails.
 */
package ru.renrevia.domain.usecases.cart

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.models.ProductAnalytic
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.maybeinteresing.parammodel.MayBeInterestingParams
import ru.renrevia.ktor.checkForError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.isCartEmpty

class AddProductToCartUseCase(
    private val cartRepository: ICartRepository,
    private val mayBeInterestingUseCase: UseCase<MayBeInterestingParams, *>
) : UseCase<AddProductToCartParams, Result<CartResponse>> {

    override suspend operator fun invoke(params: AddProductToCartParams): Result<CartResponse> {
        val productToAdd = params.product
        val amount = params.amount

        // A missing old price is reported as 0.
        val analytic = ProductAnalytic(
            id = productToAdd.productId,
            price = productToAdd.price.toLong(),
            priceOld = productToAdd.oldPrice?.toLong() ?: 0,
            name = productToAdd.name
        )

        Analytics.send(
            EVENT_TYPE.ECOMM_ADD_CART_PRODUCT,
            mapOf("product" to analytic )
        )

        // AppsFlyer parameters. The currency is always RUB, and the price is sent as is, unlike
        // the Long used in ProductAnalytic.
        val eventParams = mapOf<String, Any>(
            "af_price" to productToAdd.price,
            "af_content_id" to productToAdd.productId,
            "af_currency" to "RUB",
            "af_quantity" to amount
        )

        Analytics.send(EVENT_TYPE.APPS_FLYER_ADD_TO_CART, eventParams)

        val productsUpdate = listOf(
            CartUpdateItem(
                itemId = productToAdd.productId,
                amount = amount,
                type = productToAdd.type,
                typeKey = productToAdd.typeKey
            )
        )

        // Placement analytics are attached only when the first unit is added. Amount 1 with delta
        // 1 attaches them, while amount 2 with delta 1 sends null.
        val analyticRequest: AnalyticInfoRequest? =
            if (amount == 1 && params.deltaAmount == 1) {
                AnalyticsInfoFactory.createRequest(
                    indexNumber = params.index,
                    path = params.pageTypeAddParam,
                    placeType = params.placeType,
                    page = params.page
                ).copy(indexType = productToAdd.indexType)
            } else {
                null
            }

        val res = cartRepository.updateCart(
            KtorCartUpdateBody(
                items = productsUpdate,
                analyticsInfo = analyticRequest
            )
        )

        // Posts whether the cart still has items, but only when the update succeeded. On failure
        // the indicator is left unchanged.
        fun updateCartIndicator() {
            res.onSuccess { cart ->
                val isNotEmptyCart = !cart.isCartEmpty()
                EventBus.post(GlobalEvent.ChangeCartIndicator(isNotEmptyCart))
            }
        }

        updateCartIndicator()
        // Uses the same first-unit condition as the analytics request, and also requires a
        // successful update. The recommendation result is ignored.
        if (params.amount == 1 && params.deltaAmount == 1 && res.isSuccess) {
            mayBeInterestingUseCase.invoke(
                MayBeInterestingParams(
                    pageType = params.page,
                    placeName = params.pageTypeAddParam
                )
            )
        }
        return res.checkForError()
    }
}
