/*
 * Targets /MayBeInteresting and sends the constructor's type and placeType strings as query
 * parameters on the captured HttpRequestBuilder.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

class LoadMayBeInterestingUrlBuilder(
    private val request: HttpRequestBuilder,
    private val type: String,
    private val placeType: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        with(urlBuilder) {
            path("/MayBeInteresting")
            // The property named type is sent under the key PageType, so type "Cart" with
            // placeType "Top" gives PageType=Cart&PlaceType=Top.
            request.parameter("PageType", type)
            request.parameter("PlaceType", placeType)
        }
    }
}
