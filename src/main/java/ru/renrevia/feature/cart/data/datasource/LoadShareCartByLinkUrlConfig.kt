/*
 * Points a request URL at /Cart/Share and adds the given key as a query parameter to look up a
 * shared cart.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class LoadShareCartByLinkUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val key: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Cart/Share"

        // An empty key is still appended, producing key= with no value.
        this.requestBuilder.parameter("key", key)
    }
}
