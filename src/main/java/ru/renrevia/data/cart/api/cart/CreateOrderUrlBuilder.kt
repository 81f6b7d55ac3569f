/*
 * Points the URLBuilder it is given at /Order and adds nothing else.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Создание заказа (Chekout)
 */
class CreateOrderUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Order")
    }
}
