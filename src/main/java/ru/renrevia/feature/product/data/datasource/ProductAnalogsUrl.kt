/*
 * Builds the paged analogs lookup for one good by setting the path /Search/GetAnalogsForGood and
 * adding id, page and pageSize query parameters to the captured request.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class ProductAnalogsUrl(
    private val request: HttpRequestBuilder,
    private val id: String,
    private val page: Int,
    private val pageSize: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Search/GetAnalogsForGood")
        request.parameter("id", id)
        // Ktor's parameter sends values as their toString text, so page 2 goes out as "2".
        request.parameter("page", page)
        request.parameter("pageSize", pageSize)
    }
}
