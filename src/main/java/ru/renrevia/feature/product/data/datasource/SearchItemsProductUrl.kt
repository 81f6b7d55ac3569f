/*
 * Configures the all-items search by setting the path /Search/AllItems and copying the paging,
 * sort, flag and filter values onto the captured request as query parameters.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class SearchItemsProductUrl(
    private val request: HttpRequestBuilder,
    private val page: Int?,
    private val pageSize: Int?,
    private val sort: String?,
    private val withPrice: Boolean,
    private val withProfit: Boolean,
    private val withPromo: Boolean,
    private val withCutPrice: Boolean,
    private val filter: String?,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Search/AllItems")
        // Ktor's parameter skips nulls, so a null page, pageSize or sort is simply absent from the
        // query.
        request.parameter("page", page)
        request.parameter("pageSize", pageSize)
        request.parameter("sort", sort)
        request.parameter("withPrice", withPrice)
        request.parameter("withProfit", withProfit)
        // withPromo is sent as withPromoVits and withCutPrice as discountOnly. Booleans go out as
        // true or false.
        request.parameter("withPromoVits", withPromo)
        request.parameter("discountOnly", withCutPrice)
        // A null filter adds nothing, the same result parameter gives for the nullable values
        // above.
        filter?.let { request.parameter("filter", it) }
    }
}
