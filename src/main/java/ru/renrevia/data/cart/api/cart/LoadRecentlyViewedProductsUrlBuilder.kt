/*
 * Targets /Search/LastViewed and always asks for the first page, with a page size chosen by the
 * caller.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

class LoadRecentlyViewedProductsUrlBuilder(
    private val request: HttpRequestBuilder,
    private val pageSize: Int,

    ) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        with(urlBuilder) {
            path("/Search/LastViewed")
            // The page is fixed at 0 rather than taken from the constructor, so pageSize 10 yields
            // page=0&pageSize=10.
            request.parameter("page", 0)
            request.parameter("pageSize", pageSize)
        }
    }
}
