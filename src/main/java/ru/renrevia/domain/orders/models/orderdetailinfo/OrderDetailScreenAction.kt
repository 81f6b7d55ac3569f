/*
 * Sealed set of actions for the order detail screen: the objects open or close the status info and
 * the cancel and delete dialogs. BuildRoute carries the destination coordinates and
 * CallAutoDestPhone carries the phone number to call.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

sealed class OrderDetailScreenAction {

    object OpenStatusInfo : OrderDetailScreenAction()
    object CloseStatusInfo : OrderDetailScreenAction()

    object OpenSuccessCancelOrderDialog : OrderDetailScreenAction()

    object OpenDeleteOrderDialog : OrderDetailScreenAction()
    object CloseDeleteOrderDialogAndScreen : OrderDetailScreenAction()
    object CloseDeleteOrderDialog : OrderDetailScreenAction()

    object OpenCancelOrderDialog : OrderDetailScreenAction()
    object CloseCancelOrderDialog : OrderDetailScreenAction()

    object ShowUserLocation : OrderDetailScreenAction()
    /**
     * Holds only the latitude and longitude, so whoever receives it needs no other state to start
     * the route.
     */
    class BuildRoute(val autoDestLat: Double, val autoDestLong: Double) : OrderDetailScreenAction()
    class CallAutoDestPhone(val phone: String) : OrderDetailScreenAction()
}
