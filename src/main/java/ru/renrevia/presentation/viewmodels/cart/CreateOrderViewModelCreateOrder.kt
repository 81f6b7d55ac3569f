/*
 * Places the order from the checkout screen and reports it. It marks the view state as ordering
 * around the cartRepository.refreshCart call and passes the result to handleHttpError. On success
 * it builds purchase, revenue and first-order analytics from the returned order, turns off the
 * cart indicator, and navigates to the profile's order screens as a new root. When the result is a
 * failure, nothing after handleHttpError runs.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

internal class CreateOrderViewModelCreateOrder(private val viewModel: CreateOrderViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.getViewState()
        viewModel.setViewState(
            currentState.copy(
                isOrdering = true
            )
        )

        val result = viewModel.cartRepository.refreshCart()
        // isOrdering is cleared right after the request, whatever its outcome, so the flag covers
        // only the call itself.
        viewModel.setViewState(
            viewModel.getViewState().copy(
                isOrdering = false
            )
        )
        handleHttpError(result)

        if (result.isSuccess) {
            val newOrderResponse = result.getOrThrow()
            // The cart model for analytics comes from the view model's cached cart, not from the
            // response, and is null when no cart is cached.
            val cartResponseModel = viewModel.cart?.toCartModel()

            val orderNum = newOrderResponse.orderNum
            val orderId = newOrderResponse.orderId
            val order = newOrderResponse.order
            val items = order?.items

            // With exactly one item, price, content id and quantity are sent as single values,
            // with price defaulting to 0.0 and quantity to 0. With zero, several or null items
            // they become collections. For example, two items give an id array of two entries, and
            // a null item list sends null for all three fields.
            val afProperties = if (items != null && items.size == 1) {
                val afPrice = items.getOrNull(0)?.price ?: 0.0
                val afContentId = items.getOrNull(0)?.itemId
                val afQuantity = items.getOrNull(0)?.amount ?: 0
                mapOf(
                    "af_order_id" to orderNum,
                    "af_receipt_id" to orderNum,
                    "af_revenue" to order?.totalSum,
                    "af_price" to afPrice,
                    "af_content_id" to afContentId,
                    "af_currency" to "RUB",
                    "af_quantity" to afQuantity
                )
            } else {
                mapOf(
                    "af_order_id" to orderNum,
                    "af_receipt_id" to orderNum,
                    "af_revenue" to order?.totalSum,
                    "af_price" to items?.map { it.price }?.filterNotNull(),
                    "af_content_id" to items?.map { it.itemId }
                        ?.toTypedArray(),
                    "af_currency" to "RUB",
                    "af_quantity" to items?.map { it.amount }
                        ?.toTypedArray()
                )
            }
            Analytics.send(
                EVENT_TYPE.ECOMM_PURCHASE_EVENT_ORDER,
                mapOf(
                    "newOrder" to newOrderResponse,
                    "cartResponse" to cartResponseModel
                )
            )
            Analytics.send(
                EVENT_TYPE.ECOMM_REVENUE_EVENT,
                mapOf("newOrder" to newOrderResponse)
            )
            Analytics.send(
                EVENT_TYPE.APPS_FLYER_REVENUE,
                afProperties
            )
            // The first-order events are sent only when the order's usersIndexNumber is 1. They go
            // to both analytics targets with the same order number.
            if (order?.usersIndexNumber == 1) {
                Analytics.send(
                    EVENT_TYPE.APPS_FLYER_FIRST_ORDER,
                    mapOf("number" to orderNum)
                )
                Analytics.send(
                    EVENT_TYPE.YANDEX_METRICA_FIRST_ORDER,
                    mapOf("number" to orderNum)
                )
            }
            EventBus.post(GlobalEvent.ChangeCartIndicator(false))

            // The created-order details screen is stacked on Profile and OrdersList only when both
            // order number and id are non-empty. Otherwise navigation stops at the orders list.
            if (!orderNum.isNullOrEmpty() && !orderId.isNullOrEmpty())
                CommonNavigator.navigate(
                    arrayOf(
                        Route.Profile,
                        Route.OrdersList,
                        Route.CreatedOrderInfo(
                            orderId = orderId,
                            orderNum = orderNum,
                            orderReservationEndTime = newOrderResponse.order?.plannedShippedDate,
                            giftLinkUrl = newOrderResponse.giftLink
                        )
                    ),
                    root = true
                )
            else
                CommonNavigator.navigate(
                    arrayOf(
                        Route.Profile,
                        Route.OrdersList
                    ),
                    root = true
                )
        }
    }
}
