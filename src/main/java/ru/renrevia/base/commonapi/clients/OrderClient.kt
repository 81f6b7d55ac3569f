/*
 * Declares Retrofit calls for orders: creating one, loading one or a filtered paged list,
 * repeating an order, confirming receipt, deleting, and fetching the last orders for a pickup
 * point. Each call runs only when its RxJava Single or Completable is subscribed.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.commonapi.response.NewOrderResponse
import ru.renrevia.base.commonapi.response.OrderResponse
import ru.renrevia.base.commonapi.response.OrderShortInfoResponse
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.screen.neworder.data.model.NewOrderBody
import ru.renrevia.screen.orderdetails.data.model.PutOrderRepeatRequest
import ru.renrevia.screen.orderlist.data.model.ConfirmOrderBody

interface OrderClient {

    @POST("/Order/ReceiptConfirm")
    fun confirmOrder(@Body confirmBody: ConfirmOrderBody): Completable

    @PUT("/Order")
    fun createNewOrder(@Body newOrderBody: NewOrderBody): Single<NewOrderResponse>

    /**
     * With the default null orderId, the request carries no orderId parameter.
     */
    @DELETE("/Order")
    fun deleteOrder(@Query("orderId") orderId: String? = null): Completable

    @GET("/Order")
    fun getOrder(@Query("orderId") orderId: String): Single<OrderResponse>

    /**
     * pageSize is sent as the query parameter size. startDate and endDate are passed through as
     * plain strings, so the caller formats them.
     */
    @GET("/Order/List")
    fun getOrderList(
        @Query("page") page: Int? = null,
        @Query("size") pageSize: Int? = 30,
        @Query("sort") sort: String? = null,
        @Query("searchQuery") searchQuery: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("onlyCustomNames") onlyCustomNames: Boolean? = null,
        @Query("searchType") searchType: String? = null
    ): Single<PagedListContainerResponse<OrderResponse>>

    /**
     * Returns the full cart produced by the repeat, not the order itself.
     */
    @PUT("/Order/Repeat")
    fun repeatOrder(@Body orderRepeatBody: PutOrderRepeatRequest): Single<FullCartResponse>

    /**
     * The user's last orders at the pickup point [autoDestId].
     */
    @GET("/Order/Last")
    fun getLastOrders(@Query("autoDestId") autoDestId: String): Single<List<OrderShortInfoResponse>>
}
