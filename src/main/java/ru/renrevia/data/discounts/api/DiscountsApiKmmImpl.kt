/*
 * Implements DiscountsApi by sending GET requests to three Action endpoints through
 * MainHttpClient. Each method passes its arguments as query name/value pairs and returns the
 * response through execute as a ResultOf. The methods share no state and can be called in any
 * order.
 */
package ru.renrevia.data.discounts.api

import io.ktor.http.HttpMethod
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.model.DiscountResponse
import ru.renrevia.data.discounts.model.DiscountUserResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.execute
import ru.renrevia.ktor.ResultOf

class DiscountsApiKmmImpl : DiscountsApi {

    override suspend fun getDiscountsList(
        page: Int?,
        pageSize: Int?
    ): ResultOf<DiscountUserResponse> {
        // Each pair is a parameter name mapped to its value as text, and the array is spread into
        // request's vararg parameters.
        val urlParameters = arrayOf(
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
        )
        return execute { MainHttpClient.request<DiscountUserResponse>(
            "/Action/UserList",
            HttpMethod.Get,
            *urlParameters
        ) }
    }

    /**
     * Fetches one discount by the given url text, sent as the url query parameter.
     */
    override suspend fun getDiscountInfo(url: String): ResultOf<DiscountResponse> {
        val urlParameters = arrayOf(
            "url" to url
        )
        return execute { MainHttpClient.request<DiscountResponse>(
            "/Action/UserActionInfo",
            HttpMethod.Get,
            *urlParameters
        ) }
    }


    override suspend fun getActionGoods(
        page: Int?,
        pageSize: Int?,
        actionId: String
    ): ResultOf<PagedListContainerResponse> {
        // actionId is sent together with the same page and pageSize parameter names that
        // getDiscountsList uses.
        val urlParameters = arrayOf(
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "actionId" to actionId.toString()
        )
        return execute { MainHttpClient.request<PagedListContainerResponse>(
            "/Action/Goods",
            HttpMethod.Get,
            *urlParameters
        ) }
    }

}
