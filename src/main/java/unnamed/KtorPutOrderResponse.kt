/*
 * Serializable reply to an order put request; its nullable private fields are read through
 * explicit getter functions.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KtorPutOrderResponse(
    private val orderId: String? = null,
    private val orderNum: String? = null,
    private val order: OrderModel? = null,
    private val giftLink: String? = null
) {
    fun getOrderId(): String? {
        return orderId
    }

    fun getOrderNum(): String? {
        return orderNum
    }

    fun getOrder(): OrderModel? {
        return order
    }

}
