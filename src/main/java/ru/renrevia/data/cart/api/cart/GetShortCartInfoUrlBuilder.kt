/*
 * Sets the request path to /Cart/ShortInfo and adds no query parameters at all.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

class GetShortCartInfoUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Cart/ShortInfo")
    }
}
