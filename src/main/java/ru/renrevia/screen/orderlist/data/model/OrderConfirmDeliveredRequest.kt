/*
 * Builds the order/confirmOrderPurchase subrequest for one order. The reply is parsed through the
 * TypeToken as a single OrderListApiEntity.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

internal class OrderConfirmDeliveredRequest(
    override val screen: String,
    orderId: String
) : TypedCommonSubrequest<OrderListApiEntity>() {
    override val name: String = "order/confirmOrderPurchase"
    /**
     * The key here is id, whereas the cancel request uses orderId.
     */
    override val options: Map<String, Any?> = mapOf("id" to orderId)
    override val typeToken = object : TypeToken<OrderListApiEntity>() {}
}
