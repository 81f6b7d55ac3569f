/*
 * Sets up the item info request with the path /Item/Info and the query parameters id, type and
 * typeKey, all added through the captured request.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import ru.renrevia.feature.core.data.model.PriceAndRestType

internal class ProductInfoUrl(
    private val request: HttpRequestBuilder,
    private val productId: String,
    private val type: PriceAndRestType?,
    private val typeKey: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Item/Info")
        request.parameter("id", productId)
        // Ktor's parameter skips null values, so a null type leaves this parameter out. Otherwise
        // the enum constant's name is sent.
        request.parameter("type", type?.name)
        request.parameter("typeKey", typeKey)
    }
}
