/*
 * Sets the request path to /Cart with no query parameters, the same path as ClearCartUrlBuilder.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Получить корзину
 */
class GetCartUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Cart")
    }
}
