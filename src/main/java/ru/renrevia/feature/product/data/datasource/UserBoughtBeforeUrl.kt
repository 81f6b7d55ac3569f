/*
 * Points a request at /User/BoughtBefore with page and pageSize query parameters. Both are
 * non-null Ints, so both are always sent, and no other parameters are added here.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class UserBoughtBeforeUrl(
    private val request: HttpRequestBuilder,
    private val page: Int,
    private val pageSize: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/User/BoughtBefore")
        request.parameter("page", page)
        request.parameter("pageSize", pageSize)
    }
}
