/*
 * Points a request URL at /MayBeInteresting and passes the given page and place types as the
 * PageType and PlaceType query parameters.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class LoadMayBeInterestingUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val pageType: String,
    private val placeType: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/MayBeInteresting"

        // These go onto requestBuilder's URL parameters, so requestBuilder must be the same
        // request this block configures, or the values are lost.
        this.requestBuilder.parameter("PageType", pageType)
        this.requestBuilder.parameter("PlaceType", placeType)
    }
}
