/*
 * Points a URL builder at /User/FullInfo and adds a forPage query parameter to the request builder
 * captured at construction.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private class FullInfoPath(
    private val requestBuilder: HttpRequestBuilder,
    private val forPage: Boolean
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.takeFrom("/User/FullInfo")
        // The parameter goes onto requestBuilder, not onto either URLBuilder argument.
        requestBuilder.parameter("forPage", forPage)
    }

}
