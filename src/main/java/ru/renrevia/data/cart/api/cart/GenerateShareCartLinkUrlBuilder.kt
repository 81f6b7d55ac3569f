/*
 * Sets the path /Cart/Share, which LoadShareCartByLinkUrlBuilder also uses, but here no key query
 * parameter is added.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Опубликовать корзину, для получения ссылки
 */
class GenerateShareCartLinkUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Cart/Share")
    }
}
