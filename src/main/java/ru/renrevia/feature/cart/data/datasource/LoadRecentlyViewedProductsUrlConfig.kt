/*
 * Points a request URL at /Search/LastViewed and requests one page of results through the page and
 * pageSize query parameters.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class LoadRecentlyViewedProductsUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val page: Int,
    private val pageSize: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Search/LastViewed"

        // Each Int is sent as decimal text, so page 2 with pageSize 20 yields page=2&pageSize=20;
        // neither value is range-checked here.
        this.requestBuilder.parameter("page", page)
        this.requestBuilder.parameter("pageSize", pageSize)
    }
}
