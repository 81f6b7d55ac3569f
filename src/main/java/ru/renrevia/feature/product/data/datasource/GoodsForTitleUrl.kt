/*
 * Sets the request path to /Item/GoodsForTitle and adds no query parameters.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal object GoodsForTitleUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Item/GoodsForTitle")
    }
}
