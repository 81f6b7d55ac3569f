/*
 * Lists the inputs the orders screen can send as a sealed hierarchy, so a when over it can cover
 * every case. Product events carry both the product and the horizontal list type it was shown in.
 * Order events carry either a whole OrderModel or only an identifier string. The remaining
 * argument-free objects cover navigation, paging, refresh and start/stop.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class OrdersListScreenEvent {
    data class OpenProductClick(val model: ShortProductModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data class SelectProductClick(val model: ShortProductModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data class AddToCartClick(val model: ShortProductModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data object OpenArchive : OrdersListScreenEvent()
    data object LoadMoreOrders : OrdersListScreenEvent()
    data object OnRefresh : OrdersListScreenEvent()
    data object OnStart : OrdersListScreenEvent()
    data object OnStop : OrdersListScreenEvent()
    data object OnBackClick : OrdersListScreenEvent()
    data object GoToCart : OrdersListScreenEvent()
    data class SubscribeClick(val model: ShortProductModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data class UnsubscribeClick(val model: ShortProductModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data class OnOrderCardClick(val model: OrderModel) : OrdersListScreenEvent()
    /**
     * Carries only the order number, unlike OnOrderCardClick and ReceiveOrder, which carry the
     * full order model.
     */
    data class RateOrder(val orderNum: String) : OrdersListScreenEvent()
    data class OnMediaSelected(val content: ProductMediaContent, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data object OpenAllOrderedBefore : OrdersListScreenEvent()
    data class OnAdvInfoClick(val advInfo: AdvInfoModel, val type: OrdersHorizontalListType) : OrdersListScreenEvent()
    data class RepeatOrder(val id: String) : OrdersListScreenEvent()
    data class ReceiveOrder(val order: OrderModel) : OrdersListScreenEvent()
}
