/*
 * Builds the order/create subrequest from cid, a prefix and a ring flag, and parses the reply as
 * OrderListApiEntity.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.orderlist.data.model.OrderListApiEntity

class CreateOrderRequest(
    override val screen: String,
    cid: String,
    prefix: String = "MA",
    ring: Boolean = false
) : TypedCommonSubrequest<OrderListApiEntity>() {

    override val name = "order/create"

    /**
     * All three keys are sent on every request; none of them is optional here.
     */
    override val options: Map<String, Any> =
        mapOf("ring" to ring, "prefix" to prefix, "cid" to cid)
    override val typeToken: TypeToken<OrderListApiEntity> =
        object : TypeToken<OrderListApiEntity>() {}
}
