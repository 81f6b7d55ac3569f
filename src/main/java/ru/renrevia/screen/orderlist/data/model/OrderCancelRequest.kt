/*
 * Describes the orderCancellation/cancel subrequest, sending the order id under the orderId key.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class OrderCancelRequest(
    override val screen: String,
    orderId: String,
) : TypedCommonSubrequest<JsonNull>() {
    override val name = "orderCancellation/cancel"
    override val options: Map<String, Any?> = mapOf("orderId" to orderId)

    /**
     * Typed as JsonNull, so no result body is expected back.
     */
    override val typeToken = object : TypeToken<JsonNull>() {}
}
