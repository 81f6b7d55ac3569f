/*
 * Implements the domain order repository by passing each call straight to the injected
 * OrderDataSource, so results and failures come from the data source.
 */
package ru.renrevia.data.orders.repository

import ru.renrevia.data.orders.api.OrderDataSource
import ru.renrevia.data.orders.model.body.PutOrderRepeatRequest
import ru.renrevia.domain.orders.IOrderRepository

class OrderRepository(val dataSource: OrderDataSource): IOrderRepository {
    /**
     * The order id is wrapped in a PutOrderRepeatRequest body, since this data source call takes a
     * request object.
     */
    override suspend fun repeatOrder(orderId: String) =  dataSource.repeatOrder(PutOrderRepeatRequest(orderId))

    /**
     * page and pageSize are passed through unchecked, so paging rules come from the data source.
     */
    override suspend fun getArchiveOrders(page: Int, pageSize: Int) = dataSource.getArchiveOrders(page, pageSize)

    override suspend fun getArchiveOrderDetailInfo(orderId: String) = dataSource.getArchiveOrderDetailInfo(orderId)

    override suspend fun deleteOrder(orderId: String) = dataSource.deleteOrder(orderId)

    override suspend fun getUserBarcode() = dataSource.getUserBarcode()

    /**
     * status is passed through unchecked as a raw string.
     */
    override suspend fun confirmOrder(orderId: String, status: String) =  dataSource.confirmOrder(orderId, status)

    override suspend fun hideOrder(orderId: String) = dataSource.hideOrder(orderId)

    override suspend fun getOrderDetailInfo(orderId: String) = dataSource.getOrderDetailInfo(orderId)

    override suspend fun getOrderHistory(page: Int, pageSize: Int) = dataSource.getOrderHistory(page, pageSize)
}
