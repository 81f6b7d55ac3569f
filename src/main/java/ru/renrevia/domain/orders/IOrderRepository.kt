/*
 * Contract for reading orders, paging through them, cancelling them and changing their status.
 * Every call is a suspend function that returns a Result, so callers check for success or failure
 * on the returned value.
 */
package ru.renrevia.domain.orders

import ru.renrevia.feature.orders.domain.model.OrderStatus

interface IOrderRepository {
    suspend fun getOrderById(id: String): Result<OrderModel>
    suspend fun cancelOrder(id: String): Result<Unit>
    suspend fun getOrderStatus(id: String): Result<OrderStatus>
    /**
     * page and pageSize pick one slice of the list; whether pages start at zero or one is decided
     * by the implementation.
     */
    suspend fun getOrders(page: Int, pageSize: Int): Result<List<OrderModel>>
    suspend fun getAllOrders(): Result<List<OrderModel>>
    suspend fun getOrderDetails(id: String): Result<OrderModel>
    suspend fun getOrderReceipt(id: String): Result<String>
    suspend fun getOrderHistory(page: Int, pageSize: Int): Result<List<OrderModel>>
    /**
     * The new status is given as a String, not an OrderStatus, and the updated order is returned.
     */
    suspend fun updateOrderStatus(id: String, status: String): Result<OrderModel>
}
