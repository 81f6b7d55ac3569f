/*
 * Sets the path Item/BuyTogether on the first builder argument and adds itemId, page and pageSize
 * as query parameters through the captured request, so one item's buy-together list is fetched a
 * page at a time.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class BuyTogetherProductsUrl(
    private val request: HttpRequestBuilder,
    private val itemId: String,
    private val page: Int,
    private val pageSize: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        // Unlike the other paths in this package, this one has no leading slash.
        builder.path("Item/BuyTogether")
        request.parameter("itemId", itemId)
        request.parameter("page", page)
        request.parameter("pageSize", pageSize)
    }
}
