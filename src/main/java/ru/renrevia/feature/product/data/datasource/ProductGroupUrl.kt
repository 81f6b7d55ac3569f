/*
 * Points a request at /Item/GroupInfo and adds an itemGroupId query parameter on the captured
 * request, so information for one item group is fetched.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class ProductGroupUrl(
    private val request: HttpRequestBuilder,
    private val itemGroupId: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Item/GroupInfo")
        request.parameter("itemGroupId", itemGroupId)
    }
}
