/*
 * Points a Ktor request URL at /Cart/UseVitamins and adds no query parameters; the second builder
 * argument goes unused.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object PutCartUseVitaminsUrlConfig : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Cart/UseVitamins"
    }
}
