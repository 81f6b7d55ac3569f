/*
 * Points a request URL at /Recommendation/ByCart and requests one page of results through the page
 * and pageSize query parameters.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class LoadRecommendedProductsUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val page: Int,
    private val pageSize: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Recommendation/ByCart"

        // Both values are written unchecked as decimal text, so page 0 with pageSize 10 is sent as
        // page=0&pageSize=10.
        this.requestBuilder.parameter("page", page)
        this.requestBuilder.parameter("pageSize", pageSize)
    }
}
