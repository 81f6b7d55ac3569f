/*
 * Defines the closed set of events an orders list screen can emit: lifecycle signals, navigation,
 * refresh and paging requests, actions on order cards, and actions on products in horizontal
 * lists. Because the class is sealed, a `when` expression over it must cover every subclass, so
 * adding one stops compilation until such handlers account for it.
 */
package ru.renrevia.domain.orders.models.orderlist

import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.orders.OrderModel

sealed class OrdersListScreenEvent {

    data object OnStart : OrdersListScreenEvent()
    data object OnStop : OrdersListScreenEvent()
    data object OnBackClick : OrdersListScreenEvent()
    data object OnRefresh : OrdersListScreenEvent()
    data object OpenArchive : OrdersListScreenEvent()


    /**
     * Product events pair the product with its list type, so the same product shown in two
     * horizontal lists yields distinguishable events.
     */
    data class AddToCartClick(val model: ShortProductModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    data class UnsubscribeClick(val model: ShortProductModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    data class OnAdvInfoClick(val advInfo: AdvInfoModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    data class OnMediaSelected(val content: ProductMediaContent, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    data class SelectProductClick(val model: ShortProductModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    data class OpenProductClick(val model: ShortProductModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()
    data class SubscribeClick(val model: ShortProductModel, val type: OrdersHorizontalListType) :
        OrdersListScreenEvent()

    /**
     * Card clicks carry the whole order model, while rating and repeating below carry only an
     * identifier string.
     */
    data class OnOrderCardClick(val model: OrderModel) : OrdersListScreenEvent()

    data object GoToCart : OrdersListScreenEvent()

    data class RateOrder(val orderNum: String) : OrdersListScreenEvent()

    data class ReceiveOrder(val order: OrderModel) : OrdersListScreenEvent()

    data class RepeatOrder(val id: String) : OrdersListScreenEvent()

    data object OpenAllOrderedBefore : OrdersListScreenEvent()

    /**
     * Carries no page or offset, so the paging position must be kept outside the event.
     */
    data object LoadMoreOrders : OrdersListScreenEvent()
}
