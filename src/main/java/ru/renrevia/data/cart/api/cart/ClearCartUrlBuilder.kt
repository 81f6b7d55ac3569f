/*
 * Sets the request path to /Cart, the same path that GetCartUrlBuilder sets, and adds no query
 * parameters.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

class ClearCartUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Cart")
    }
}
