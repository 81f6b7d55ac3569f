/*
 * Returns a lambda that sets the "/User/FullInfo" path and adds a forPage query parameter.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * The parameter goes onto requestBuilder, not the lambda's receiver, for example forPage=true.
 */
internal fun LoadUserFullInfoUrl(
    requestBuilder: HttpRequestBuilder,
    forPage: Boolean,
): URLBuilder.(URLBuilder) -> Unit = {
    path("/User/FullInfo")
    requestBuilder.parameter("forPage", forPage)
}
