/*
 * Sealed set of user intents from the order detail screen. It covers back, refresh and initial
 * loading, requests to open or close dialogs, order operations such as receive, delete, cancel and
 * repeat, and taps on the phone, banner, info blocks and products. Most intents are singleton
 * objects with no data. The few that carry a phone string or an OrderItem are plain classes.
 */
package ru.renrevia.feature.orderdetail.domain.model

sealed class OrderDetailScreenEvent{
    object OnBackClick: OrderDetailScreenEvent()
    object OnRefresh: OrderDetailScreenEvent()
    object LoadInfo: OrderDetailScreenEvent()

    object ReceiveOrder: OrderDetailScreenEvent()
    object OpenDeleteOrderDialog: OrderDetailScreenEvent()
    object DeleteOrder: OrderDetailScreenEvent()
    object CloseDeleteOrderDialog: OrderDetailScreenEvent()
    object OpenRateOrderDialog: OrderDetailScreenEvent()
    object OpenCancelOrderDialog: OrderDetailScreenEvent()
    object CLoseCancelOrderDialog: OrderDetailScreenEvent()
    object CancelOrder: OrderDetailScreenEvent()
    object OpenStatusInfo: OrderDetailScreenEvent()
    object CloseStatusInfo: OrderDetailScreenEvent()
    object BuildRoute: OrderDetailScreenEvent()
    class OnPhoneClick(val phone: String): OrderDetailScreenEvent()
    object InviteFriendBannerClick: OrderDetailScreenEvent()
    object OpenVitsInfo: OrderDetailScreenEvent()
    object RepeatOrder: OrderDetailScreenEvent()
    /**
     * These are plain classes, so two events that wrap the same item are still unequal instances.
     */
    class AddProductToFav(val item: OrderItem) : OrderDetailScreenEvent()
    class DeleteProductFromFav(val item: OrderItem) : OrderDetailScreenEvent()
    class OpenProductCard(val item: OrderItem) : OrderDetailScreenEvent()
    object OpenAutoDestDetailInfo: OrderDetailScreenEvent()
}
