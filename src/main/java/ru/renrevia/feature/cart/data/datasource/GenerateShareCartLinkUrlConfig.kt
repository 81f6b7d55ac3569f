/*
 * Points a Ktor request URL at /Cart/Share with no query parameters; LoadShareCartByLinkUrlConfig
 * uses the same path but adds a key.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object GenerateShareCartLinkUrlConfig : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Cart/Share"
    }
}
