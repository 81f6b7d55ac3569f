/*
 * Wraps the order API client for listing, fetching, deleting, repeating and confirming orders.
 * Delete and confirm push a signal through a shared subject so observers can reload the list. A
 * single order fetch may also load its pickup point and attach it.
 */
package ru.renrevia.screen.orderlist.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.commonapi.response.OrderResponse
import ru.renrevia.screen.order.delivery.data.model.toDomain
import ru.renrevia.screen.orderdetails.data.model.PutOrderRepeatRequest
import ru.renrevia.screen.orderlist.data.converter.toDomain
import ru.renrevia.screen.orderlist.data.model.ConfirmOrderBody
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.OrderShortInfo
import ru.renrevia.utils.extensions.getErrorMessage

class OrderListRepositoryImpl(private val apiClient: RenreviaRuApiClient) : OrderListRepository {
    /**
     * A hot subject: subscribers get only the change signals sent after they subscribe.
     */
    private val orderListChangeSubject = PublishSubject.create<Unit>()
    override fun orderListChangeObservable(): Observable<Unit> =
        orderListChangeSubject

    override fun getOrderList(page: Int, pageSize: Int): Single<List<OrderInList>> {
        return apiClient.orderClient.getOrderList(page, pageSize)
            .map { response -> response.data.map { it.toDomain() } }
    }

    override fun deleteOrder(orderId: String): Completable {
        return apiClient.orderClient.deleteOrder(orderId)
            .doFinally { orderListChangeSubject.onNext(Unit) }
    }

    override fun repeatOrder(orderId: String): Single<FullCartResponse> {
        return apiClient.orderClient.repeatOrder(PutOrderRepeatRequest(orderId))
    }

    override fun confirmOrder(orderId: String, confirmCode: String?): Completable =
        apiClient.orderClient.confirmOrder(ConfirmOrderBody(orderId, confirmCode))
            .doOnComplete { orderListChangeSubject.onNext(Unit) }

    override fun getOrder(orderId: String): Single<OrderInList> {
        // With an autoDestId, the pickup point is fetched and attached. If that fetch fails with
        // HTTP 400 and its message contains the given text (ignoring case), the order is returned
        // without a pickup point. Any other error is rethrown and fails the Single.
        return apiClient.orderClient.getOrder(orderId).flatMap {
            if (it.autoDestId != null) {
                getOrderWithAutoDest(it, it.autoDestId!!).onErrorReturn { e ->
                    val res = if (e is HttpException && e.code() == 400) {
                        e.getErrorMessage()
                    } else null
                    if (
                        res?.contains("Запрашиваемый пункт доставки не найден", true) == true
                    ) {
                        it.toDomain()
                    } else {
                        throw e
                    }
                }
            } else {
                // fromCallable defers the conversion, so a conversion exception becomes an error
                // of the Single.
                Single.fromCallable { it.toDomain() }
            }
        }
    }

    private fun getOrderWithAutoDest(orderResponse: OrderResponse, autoDestId: String): Single<OrderInList> {
        return apiClient.autoDestClient.getAutoDestById(autoDestId).map {
            val autoDestModel = it.toDomain()
            // Copies the converted order, changing only the pharmacy field.
            orderResponse.toDomain().copy(pharmacy = autoDestModel)
        }
    }

    override fun getLastOrders(autoDestId: String): Single<List<OrderShortInfo>> =
        apiClient.orderClient.getLastOrders(autoDestId).map { list -> list.mapNotNull { it.toDomain() } }
}
