/*
 * Points a request URL at /Cart and sends three fields of the given AnalyticInfoRequest as the
 * PageType, PlaceType and IndexNumber query parameters.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

internal class GetCartUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val analyticsInfo: AnalyticInfoRequest
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        // Assigning encodedPath replaces any path the builder already held instead of appending to
        // it.
        urlBuilder.encodedPath = "/Cart"

        // Ktor's parameter skips a null value and otherwise appends value.toString(), so a null
        // analytics field leaves its key out of the URL.
        this.requestBuilder.parameter("PageType", analyticsInfo.pageType)
        this.requestBuilder.parameter("PlaceType", analyticsInfo.placeType)
        this.requestBuilder.parameter("IndexNumber", analyticsInfo.indexNumber)
    }

}
