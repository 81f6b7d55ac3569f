/*
 * Fetches the fixed-price product groups with a GET to /FixPrice/List on the shared
 * MainHttpClient, inside execute, so callers receive a ResultOf rather than the bare response.
 */
package ru.renrevia.data.category.api

import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import ru.renrevia.data.category.model.FixPriceProductGroupResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class FixPriceProductApi : IFixPriceProductApi {

    override suspend fun getFixPriceProductList(): ResultOf<List<FixPriceProductGroupResponse>> =
        execute {
            // The type argument sets what the response body is read into; no query or paging
            // values are sent, so the list arrives in a single request.
            MainHttpClient.request<List<FixPriceProductGroupResponse>>(
                method = HttpMethod.Get,
                path = "/FixPrice/List",
                body = EmptyContent
            )
        }

}
