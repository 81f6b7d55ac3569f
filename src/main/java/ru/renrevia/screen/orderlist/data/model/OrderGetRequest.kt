/*
 * Builds the order/get subrequest, which looks an order up by id, by uuid, or both. The reply is
 * parsed as OrderGetResponse.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class OrderGetRequest(
    override val screen: String,
    orderId: String? = null,
    orderUuid: String? = null
) : TypedCommonSubrequest<OrderGetResponse>() {
    override val name: String = "order/get"
    /**
     * Only non-null arguments are put in. With both null the map is empty. With both set, both id
     * and uuid are sent.
     */
    override val options: Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (orderId != null) {
            put("id", orderId)
        }
        if (orderUuid != null) {
            put("uuid", orderUuid)
        }
    }

    override val typeToken = object : TypeToken<OrderGetResponse>() {}
}
