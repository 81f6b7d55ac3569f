/*
 * Order-status notification that reads order fields from the notificationParams map and, on click,
 * opens that order's detail screen. Each getter turns the stored value into a string first, so
 * string and numeric values both parse, and falls back to empty, zero or null when the key is
 * missing or unparsable.
 */
package ru.renrevia.domain.renrevia.models

import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class OrderNotification(model: UserNotificationModel) : BaseNotification(model) {

    companion object{
        const val SHIPPED = "Shipped"
        const val CALL_MADED = "CallMaded"


        const val orderIdKey = "orderId"
        const val orderNumKey = "orderNum"
        const val statusKey = "status"
        const val statusStringKey = "statusString"
        const val amountKey = "itemsCount"
        const val totalSumKey = "totalSum"

    }
    val productPhotos = model.photoPreview

    private fun getOrderId() = notificationParams[orderIdKey]?.toString()

    val status: String
        get() {
            return notificationParams[statusKey]?.toString().orEmpty()
        }

    val statusString: String
        get() {
            return notificationParams[statusStringKey]?.toString().orEmpty()
        }

    val amount
        get() = (notificationParams[amountKey])?.toString()?.toIntOrNull() ?: 0

    val totalSum: Float
        get() = (notificationParams[totalSumKey])?.toString()?.toFloatOrNull() ?: 0f

    val orderNum: String?
        get() = (notificationParams[orderNumKey])?.toString()

    override fun onClick() {
        super.onClick()
        // Without an order id nothing happens; otherwise Profile, OrdersList and the detail route
        // are passed to navigateAll in that order.
        getOrderId()?.let { orderId ->
            CommonNavigator
                .navigateAll(
                    Route.Profile,
                    Route.OrdersList,
                    Route.DetailOrderInfo(orderId)
                )
            }
    }
}
