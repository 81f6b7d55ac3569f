package ru.renrevia.data.core.api.cart

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.product.PagedListContainerResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Holds no state; every call goes through the shared MainHttpClient.
 */
class CartApiKmmImpl : CartApi {

    override suspend fun loadRecommendedProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> {
        val url = "/Recommendation/ByCart"
        return execute {
            // Page and pageSize are passed unchecked, so zero or negative values are forwarded as
            // given.
            MainHttpClient.request<PagedListContainerResponse>(
                url,
                HttpMethod.Get,
                "page" to page.toString(),
                "pageSize" to pageSize.toString()
            )
        }
    }
}
