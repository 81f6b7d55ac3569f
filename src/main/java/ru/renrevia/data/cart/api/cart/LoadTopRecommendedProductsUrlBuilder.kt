/*
 * Sets the path /Recommendation/ByCartTop with no query parameters, unlike
 * LoadRecommendedProductsUrlBuilder, which adds page and pageSize.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Получить топ рекомендаций на основе корзины
 */
class LoadTopRecommendedProductsUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(request: URLBuilder, builder: URLBuilder) {
        request.path("/Recommendation/ByCartTop")
    }
}
