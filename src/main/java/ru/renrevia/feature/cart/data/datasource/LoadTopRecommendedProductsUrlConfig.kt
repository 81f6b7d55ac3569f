/*
 * Points a Ktor request URL at /Recommendation/ByCartTop and adds no query parameters, so no
 * paging values are sent.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object LoadTopRecommendedProductsUrlConfig : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Recommendation/ByCartTop"
    }

}
