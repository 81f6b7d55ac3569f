/*
 * Sealed set of inputs from the order detail screen: load and refresh requests, back navigation,
 * open and close pairs for the status info and the cancel and delete dialogs, and the confirming
 * commands on the order. Product events carry the OrderItem they concern, and OnPhoneClick carries
 * the number that was tapped.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

sealed class OrderDetailScreenEvent {

    /**
     * Carries no coordinates, unlike OrderDetailScreenAction.BuildRoute, which needs the
     * destination latitude and longitude.
     */
    object BuildRoute : OrderDetailScreenEvent()

    object LoadInfo : OrderDetailScreenEvent()
    object OnRefresh : OrderDetailScreenEvent()
    object OnBackClick : OrderDetailScreenEvent()

    /**
     * Carries the chosen phone string, since the destination may list several phones.
     */
    class OnPhoneClick(val phone: String) : OrderDetailScreenEvent()

    object InviteFriendBannerClick : OrderDetailScreenEvent()

    // Статус заказа

    // Открыть/закрыть информацию о статусах
    object OpenStatusInfo : OrderDetailScreenEvent()
    object CloseStatusInfo : OrderDetailScreenEvent()

    // Получить заказ
    object ReceiveOrder : OrderDetailScreenEvent()

    // Отменить заказ
    object OpenCancelOrderDialog : OrderDetailScreenEvent()
    /**
     * Pairs with OpenCancelOrderDialog; the name is used as spelled wherever this event is
     * matched.
     */
    object CLoseCancelOrderDialog : OrderDetailScreenEvent()
    object CancelOrder : OrderDetailScreenEvent()

    // Удалить заказ
    object OpenDeleteOrderDialog : OrderDetailScreenEvent()
    object CloseDeleteOrderDialog : OrderDetailScreenEvent()
    object DeleteOrder : OrderDetailScreenEvent()

    // Повторить заказ
    object RepeatOrder : OrderDetailScreenEvent()

    // Товары
    class OpenProductCard(val item: OrderItem) : OrderDetailScreenEvent()
    class AddProductToFav(val item: OrderItem) : OrderDetailScreenEvent()
    class DeleteProductFromFav(val item: OrderItem) : OrderDetailScreenEvent()

    object OpenVitsInfo : OrderDetailScreenEvent()

    // Оценить заказ
    object OpenRateOrderDialog : OrderDetailScreenEvent()

    // Открыть детальное описание автомата назначения
    object OpenAutoDestDetailInfo : OrderDetailScreenEvent()
}
