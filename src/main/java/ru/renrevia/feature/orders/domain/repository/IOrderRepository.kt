package ru.renrevia.feature.orders.domain.repository

/**
 * Success values are typed Any, so callers must cast them to the expected model.
 */
interface IOrderRepository {
    suspend fun getOrderHistory(page: Int, limit: Int): Result<Any>
    suspend fun getUserBarcode(): Result<Any>
    suspend fun getOrderDetailInfo(orderId: String, orderBonusSalesId: String): Result<Any>
    suspend fun repeatOrder(orderId: String): Result<Any>
    suspend fun hideOrder(orderId: String): Result<Any>
    suspend fun deleteOrder(orderId: String): Result<Any>
    suspend fun confirmOrder(orderId: String, confirmAlfaPrice: String): Result<Any>

    /**
     * Archive orders use separate calls. Their detail lookup needs only orderId, with no
     * bonus-sales id.
     */
    suspend fun getArchiveOrders(page: Int, limit: Int): Result<Any>
    suspend fun getArchiveOrderDetailInfo(orderId: String): Result<Any>
}
