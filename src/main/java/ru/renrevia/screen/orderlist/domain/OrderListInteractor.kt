/*
 * Declares the order-list operations the screen uses: loading paged lists and single orders,
 * deleting, repeating and confirming an order, and a change stream. It also stores the ids of
 * orders marked delivered or cancelled from the details screen.
 */
package ru.renrevia.screen.orderlist.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.OrderShortInfo

interface OrderListInteractor {
    /**
     * Without an explicit pageSize, 30 is requested.
     */
    fun getOrderList(page: Int, pageSize: Int = 30): Single<List<OrderInList>>
    fun deleteOrder(orderId: String): Completable
    fun repeatOrder(orderId: String): Single<FullCartResponse>
    fun getOrder(orderId: String): Single<OrderInList>
    fun confirmOrder(orderId: String, confirmCode: String? = null): Completable
    fun orderListChangeObservable(): Observable<Unit>
    fun setOrderIdDeliveredFromDetails(orderId: String)
    fun getOrderIdDeliveredFromDetails(): String?
    fun clearOrderIdDeliveredFromDetails()
    fun setOrderIdCancelledFromDetails(orderId: String)
    fun getOrderIdCancelledFromDetails(): String?
    fun clearOrderIdCancelledFromDetails()
    /**
     * Recent orders in short form for the given autoDestId.
     */
    fun getLastOrders(autoDestId: String): Single<List<OrderShortInfo>>
}
