/*
 * Declares the suspend operations for order history, archived orders, order details, the user
 * barcode and order actions, each returning its outcome wrapped in Result.
 */
package ru.renrevia.feature.orders.domain.repository

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.KtorOrderModel
import ru.renrevia.feature.orders.data.model.KtorOrderHistoryResponse

/**
 * Success values are the data source's models, passed on unchanged by the repository.
 */
interface IOrderRepository {
    /**
     * page and limit select a slice of the history; archived orders are paged the same way.
     */
    suspend fun getOrderHistory(page: Int, limit: Int): Result<KtorOrderHistoryResponse>
    /**
     * The barcode arrives as raw bytes, and the caller decodes it.
     */
    suspend fun getUserBarcode(): Result<ByteArray>
    /**
     * orderBonusSalesId is optional here, while the archive lookup takes only orderId.
     */
    suspend fun getOrderDetailInfo(orderId: String, orderBonusSalesId: String?): Result<KtorOrderModel>
    suspend fun repeatOrder(orderId: String): Result<CartResponse>
    suspend fun hideOrder(orderId: String): Result<Unit>
    suspend fun deleteOrder(orderId: String): Result<Unit>
    suspend fun confirmOrder(orderId: String, confirmAlfaPrice: String): Result<Unit>

    suspend fun getArchiveOrders(page: Int, limit: Int): Result<KtorOrderHistoryResponse>
    suspend fun getArchiveOrderDetailInfo(orderId: String): Result<KtorOrderModel>
}
