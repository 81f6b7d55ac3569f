/*
 * Targets /Recommendation/ByCart and adds the page and pageSize query parameters taken from the
 * constructor.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Получить рекомендации на основе корзины
 */
class LoadRecommendedProductsUrlBuilder(
    private val request: HttpRequestBuilder,
    private val page: Int,
    private val pageSize: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        with(request) {
            path("/Recommendation/ByCart")
            // The invoke parameter request shadows the property, so the labeled this is needed to
            // reach the HttpRequestBuilder. For example, page 2 with pageSize 20 gives
            // page=2&pageSize=20.
            this@LoadRecommendedProductsUrlBuilder.request.parameter("page", page)
            this@LoadRecommendedProductsUrlBuilder.request.parameter("pageSize", pageSize)
        }
    }
}
