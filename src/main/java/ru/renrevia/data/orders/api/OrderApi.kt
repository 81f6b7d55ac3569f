/*
 * Declares suspend calls for order history, order details, repeating, deleting, confirming and
 * hiding orders, each returning a ResultOf. Several payload types are nullable, so a success can
 * still carry no body, and callers must check both the ResultOf kind and the value.
 */
package ru.renrevia.data.orders.api

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.OrderResponse
import ru.renrevia.data.core.model.order.KtorOrderModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.orders.data.model.OrderShortInfoResponse
import ru.renrevia.data.orders.model.PagedListOrderResponse
import ru.renrevia.data.orders.model.body.ConfirmOrderBody
import ru.renrevia.data.orders.model.body.HideOrderBody
import ru.renrevia.data.orders.model.body.PutOrderRepeatRequest
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface OrderApi {

    /**
     * Kotlin does not let implementations change default arguments declared in an interface, so
     * calls through OrderApi use a pageSize of 10 unless one is passed.
     */
    suspend fun getUserBoughtBefore(
        page: Int? = null,
        pageSize: Int? = 10,
        sort: String? = null,
        withPrice: FilterType? = null,
        withProfit: FilterType? = null,
        withPromoVits: FilterType? = null
    ): ResultOf<PagedListContainerResponse>

    /**
     * The default page size here is 30, unlike the 10 used by getUserBoughtBefore.
     */
    suspend fun getOrderList(
        page: Int? = null,
        pageSize: Int? = 30,
        sort: String? = null,
        searchQuery: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        onlyCustomNames: Boolean? = null,
        searchType: String? = null
    ): ResultOf<PagedListOrderResponse>

    /**
     * Takes the same orderId and optional orderUid as getOrderById, but returns KtorOrderModel
     * instead of OrderResponse.
     */
    suspend fun getOrderDetailInfo(
        orderId: String,
        orderUid: String? = null
    ): ResultOf<KtorOrderModel?>

    suspend fun getLastOrders(autoDestId: String): ResultOf<List<OrderShortInfoResponse>>

    /**
     * A successful repeat may carry a cart or null.
     */
    suspend fun repeatOrder(orderRepeatBody: PutOrderRepeatRequest): ResultOf<CartResponse?>

    suspend fun getOrderById(
        orderId: String,
        orderUid: String? = null
    ): ResultOf<OrderResponse?>

    /**
     * This call and the two below return Unit?, so a success carries no value and only the
     * ResultOf kind tells the outcome.
     */
    suspend fun deleteOrder(orderId: String): ResultOf<Unit?>

    suspend fun confirmOrder(confirmBody: ConfirmOrderBody): ResultOf<Unit?>

    suspend fun hideOrder(body: HideOrderBody): ResultOf<Unit?>
}
