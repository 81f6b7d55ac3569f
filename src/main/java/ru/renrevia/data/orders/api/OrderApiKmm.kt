/*
 * Each method wraps one MainHttpClient.request in execute for a ResultOf; several calls name the
 * response type explicitly, nullable for the order, cart and empty replies.
 */
package ru.renrevia.data.orders.api

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.cart.OrderResponse
import ru.renrevia.data.core.model.order.KtorOrderModel
import ru.renrevia.data.orders.model.PagedListOrderResponse
import ru.renrevia.data.orders.model.body.ConfirmOrderBody
import ru.renrevia.data.orders.model.body.HideOrderBody
import ru.renrevia.data.orders.model.body.PutOrderRepeatRequest
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.orders.data.model.OrderShortInfoResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Orders over MainHttpClient: what the user bought before, the order list and an order's details,
 * the last orders at a pharmacy, repeat, delete, receipt confirmation and hiding.
 */
class OrderApiKmm : OrderApi {
    override suspend fun getUserBoughtBefore(
        page: Int?,
        pageSize: Int?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
    ): ResultOf<PagedListContainerResponse> = execute {
        // Every pair is passed, null included; each filter goes as its isTurnedOn() value, or as
        // null when the filter itself is null.
        MainHttpClient.request(
            "/User/BoughtBefore",
            HttpMethod.Get,
            "page" to page,
            "pageSize" to pageSize,
            "sort" to sort,
            "withPrice" to withPrice?.isTurnedOn(),
            "withProfit" to withProfit?.isTurnedOn(),
            "withPromoVits" to withPromoVits?.isTurnedOn(),
        )
    }

    override suspend fun getOrderList(
        page: Int?,
        pageSize: Int?,
        sort: String?,
        searchQuery: String?,
        startDate: String?,
        endDate: String?,
        onlyCustomNames: Boolean?,
        searchType: String?,
    ): ResultOf<PagedListOrderResponse> = execute {
        // Null arguments are left out through listOfNotNull, and pageSize is sent under the name
        // "size", not "pageSize" as in the other calls.
        MainHttpClient.request(
            "/Order/List",
            HttpMethod.Get,
            *listOfNotNull(
                page?.let { "page" to it },
                pageSize?.let { "size" to it },
                sort?.let { "sort" to it },
                searchQuery?.let { "searchQuery" to it },
                startDate?.let { "startDate" to it },
                endDate?.let { "endDate" to it },
                onlyCustomNames?.let { "onlyCustomNames" to it },
                searchType?.let { "searchType" to it },
            ).toTypedArray(),
        )
    }

    override suspend fun getOrderDetailInfo(orderId: String, orderUid: String?): ResultOf<KtorOrderModel?> = execute {
        // Shares the "/Order" GET with getOrderById but decodes into KtorOrderModel; a null
        // orderUid is sent as an empty string.
        MainHttpClient.request<KtorOrderModel?>("/Order", HttpMethod.Get, "orderId" to orderId, "orderUid" to orderUid.orEmpty())
    }

    override suspend fun getLastOrders(autoDestId: String): ResultOf<List<OrderShortInfoResponse>> = execute {
        // The pickup-point id is the only parameter, and the list decodes into the feature
        // module's OrderShortInfoResponse.
        MainHttpClient.request("/Order/Last", HttpMethod.Get, "autoDestId" to autoDestId)
    }

    override suspend fun repeatOrder(orderRepeatBody: PutOrderRepeatRequest): ResultOf<CartResponse?> = execute {
        // The explicit nullable type argument makes the call decode into CartResponse?, matching
        // the declared ResultOf<CartResponse?>.
        MainHttpClient.request<CartResponse?>("/Order/Repeat", HttpMethod.Put, body = orderRepeatBody)
    }

    override suspend fun getOrderById(orderId: String, orderUid: String?): ResultOf<OrderResponse?> = execute {
        // Same request as getOrderDetailInfo, decoded into OrderResponse? instead, with the same
        // empty-string rule for orderUid.
        MainHttpClient.request<OrderResponse?>("/Order", HttpMethod.Get, "orderId" to orderId, "orderUid" to orderUid.orEmpty())
    }

    override suspend fun deleteOrder(orderId: String): ResultOf<Unit?> = execute {
        // Decoded as Unit while the declared result is ResultOf<Unit?>; the same holds for
        // confirmOrder and hideOrder.
        MainHttpClient.request<Unit>("/Order", HttpMethod.Delete, "orderId" to orderId)
    }

    override suspend fun confirmOrder(confirmBody: ConfirmOrderBody): ResultOf<Unit?> = execute {
        MainHttpClient.request<Unit>("/Order/ReceiptConfirm", HttpMethod.Post, body = confirmBody)
    }

    override suspend fun hideOrder(body: HideOrderBody): ResultOf<Unit?> = execute {
        MainHttpClient.request<Unit>("/Order/Hide", HttpMethod.Post, body = body)
    }
}
