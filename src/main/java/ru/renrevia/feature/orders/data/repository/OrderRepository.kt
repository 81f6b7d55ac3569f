/*
 * Implements the domain order repository by handing each call straight to the injected
 * OrderDataSource and returning its Result unchanged, so success and failure handling live
 * entirely in the data source.
 */
package ru.renrevia.feature.orders.data.repository

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.KtorOrderModel
import ru.renrevia.feature.orders.data.datasource.OrderDataSource
import ru.renrevia.feature.orders.data.model.KtorOrderHistoryResponse
import ru.renrevia.feature.orders.data.model.PutOrderRepeatRequest
import ru.renrevia.feature.orders.domain.repository.IOrderRepository

/**
 * Holds no state or cache of its own, so every call reaches the data source.
 */
internal class OrderRepository(
    private val dataSource: OrderDataSource,
) : IOrderRepository {

    override suspend fun confirmOrder(orderId: String, confirmCode: String): Result<Unit> =
        dataSource.confirmOrder(orderId, confirmCode)

    override suspend fun deleteOrder(orderId: String): Result<Unit> =
        dataSource.deleteOrder(orderId)

    override suspend fun getArchiveOrderDetailInfo(archiveOrderId: String): Result<KtorOrderModel> =
        dataSource.getArchiveOrderDetailInfo(archiveOrderId)

    /**
     * Paging values are forwarded without checks, so zero or negative skip or pageSize are not
     * caught at this layer.
     */
    override suspend fun getArchiveOrders(
        skip: Int,
        pageSize: Int,
    ): Result<KtorOrderHistoryResponse> = dataSource.getArchiveOrders(skip, pageSize)

    /**
     * A null orderUid is passed through as null rather than replaced.
     */
    override suspend fun getOrderDetailInfo(orderId: String, orderUid: String?): Result<KtorOrderModel> =
        dataSource.getOrderDetailInfo(orderId, orderUid)

    override suspend fun getOrderHistory(
        skip: Int,
        pageSize: Int,
    ): Result<KtorOrderHistoryResponse> =
        dataSource.getOrderHistory(skip, pageSize)

    override suspend fun getUserBarcode(): Result<ByteArray> = dataSource.getUserBarcode()

    override suspend fun hideOrder(orderId: String): Result<Unit> = dataSource.hideOrder(orderId)

    /**
     * Only this method builds a request object, wrapping the id in PutOrderRepeatRequest before
     * delegating.
     */
    override suspend fun repeatOrder(orderId: String): Result<CartResponse> =
        dataSource.repeatOrder(PutOrderRepeatRequest(orderId))
}
