/*
 * Points a request at /PrDiscount for one product and adds that product's id as a query parameter
 * on the captured request.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class PrDiscountUrl(
    private val request: HttpRequestBuilder,
    private val productId: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/PrDiscount")
        // The product id is sent under the name goodVendorId.
        request.parameter("goodVendorId", productId)
    }
}
