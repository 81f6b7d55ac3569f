/*
 * Passes every order operation straight to OrderListRepository without changing arguments or
 * results. It keeps the delivered and cancelled order ids through the preference manager.
 */
package ru.renrevia.screen.orderlist.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.OrderShortInfo

/**
 * The preference manager may be null; then each setter and clear does nothing and each getter
 * returns null.
 */
class OrderListInteractorImpl(
    private val repository: OrderListRepository,
    private val sharedPreferencesManager: ISharedPreferenceManager? = null
) : OrderListInteractor {
    /**
     * No default here; a call without pageSize takes the interface's 30.
     */
    override fun getOrderList(page: Int, pageSize: Int): Single<List<OrderInList>> =
        repository.getOrderList(page, pageSize)

    override fun deleteOrder(orderId: String): Completable = repository.deleteOrder(orderId)

    override fun repeatOrder(orderId: String): Single<FullCartResponse> =
        repository.repeatOrder(orderId)

    override fun getOrder(orderId: String): Single<OrderInList> = repository.getOrder(orderId)

    override fun confirmOrder(orderId: String, confirmCode: String?): Completable =
        repository.confirmOrder(orderId, confirmCode)

    override fun orderListChangeObservable(): Observable<Unit> =
        repository.orderListChangeObservable()

    /**
     * The elvis to Unit keeps the return type Unit when the manager is absent.
     */
    override fun setOrderIdDeliveredFromDetails(orderId: String) =
        sharedPreferencesManager?.saveDeliveredInDetailsOrderId(orderId) ?: Unit

    override fun getOrderIdDeliveredFromDetails(): String? =
        sharedPreferencesManager?.getDeliveredInDetailsOrderId()

    /**
     * Clearing writes null through the same save call rather than a separate remove.
     */
    override fun clearOrderIdDeliveredFromDetails() =
        sharedPreferencesManager?.saveDeliveredInDetailsOrderId(null) ?: Unit

    override fun setOrderIdCancelledFromDetails(orderId: String) =
        sharedPreferencesManager?.saveCancelledInDetailsOrderId(orderId) ?: Unit

    override fun getOrderIdCancelledFromDetails(): String? =
        sharedPreferencesManager?.getCancelledInDetailsOrderId()

    /**
     * Same null write as for the delivered id, on the cancelled slot.
     */
    override fun clearOrderIdCancelledFromDetails() =
        sharedPreferencesManager?.saveCancelledInDetailsOrderId(null) ?: Unit

    override fun getLastOrders(autoDestId: String): Single<List<OrderShortInfo>> = repository.getLastOrders(autoDestId)
}
