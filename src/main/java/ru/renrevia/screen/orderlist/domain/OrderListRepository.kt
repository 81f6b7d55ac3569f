/*
 * Data-source contract behind OrderListInteractorImpl, which forwards each call here unchanged.
 * Results are Rx streams, with a Completable for delete and confirm.
 */
package ru.renrevia.screen.orderlist.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.OrderShortInfo

interface OrderListRepository {
    fun getOrderList(page: Int, pageSize: Int = 30): Single<List<OrderInList>>
    fun deleteOrder(orderId: String): Completable
    fun getOrder(orderId: String): Single<OrderInList>

    fun repeatOrder(orderId: String): Single<FullCartResponse>
    /**
     * confirmCode is optional and defaults to null.
     */
    fun confirmOrder(orderId: String, confirmCode: String? = null): Completable
    fun orderListChangeObservable(): Observable<Unit>
    fun getLastOrders(autoDestId: String): Single<List<OrderShortInfo>>
}
