/*
 * Requests one page of order history from order/history. Paging uses limit and offset, slim is
 * always true, and the reply is parsed as a list of OrderListApiEntity.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

internal class OrderListRequest(override val screen: String, limit: Int, offset: Int) :
    TypedCommonSubrequest<List<OrderListApiEntity>>() {
    override val name: String = "order/history"
    override val options: Map<String, Any?> = mapOf(
        "limit" to limit,
        "offset" to offset,
        "slim" to true
    )
    override val typeToken = object : TypeToken<List<OrderListApiEntity>>() {}
}
