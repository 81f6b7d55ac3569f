/*
 * Targets /Cart/Share and adds the constructor's key as the key query parameter, which loads a
 * shared cart.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Получить корзину по ссылке
 */
class LoadShareCartByLinkUrlBuilder(
    private val request: HttpRequestBuilder,
    private val key: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Cart/Share")
        // this.request is the HttpRequestBuilder property, because the plain name refers to the
        // URLBuilder argument.
        this.request.parameter("key", key)
    }
}
