/*
 * Sealed set of one-off actions for the order detail screen: opening and closing the delete,
 * cancel and status-info dialogs, building a route to coordinates and calling a phone number.
 */
package ru.renrevia.feature.orderdetail.domain.model

sealed class OrderDetailScreenAction{
    /**
     * Because this is a class without its own equals, every instance is distinct, unlike the
     * object actions.
     */
    class OpenDeleteOrderDialog : OrderDetailScreenAction()
    object CloseDeleteOrderDialog : OrderDetailScreenAction()
    object CloseDeleteOrderDialogAndScreen : OrderDetailScreenAction()

    class OpenCancelOrderDialog : OrderDetailScreenAction()
    class OpenSuccessCancelOrderDialog : OrderDetailScreenAction()
    object CloseCancelOrderDialog : OrderDetailScreenAction()

    class OpenStatusInfo:OrderDetailScreenAction()
    object CloseStatusInfo:OrderDetailScreenAction()

    class BuildRoute(val latitude: Double, val longitude: Double):OrderDetailScreenAction()
    class CallAutoDestPhone(val phone:String):OrderDetailScreenAction()
}
