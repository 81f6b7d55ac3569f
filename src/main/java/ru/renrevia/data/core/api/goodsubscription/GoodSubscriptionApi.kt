/*
 * Calls the server's good-subscription endpoints through MainHttpClient.request, wrapping each
 * call in execute so every method returns a ResultOf. Listing is a GET with paging values;
 * subscribe and unsubscribe are PUTs sending the product id plus three analytics fields as string
 * pairs.
 */
package ru.renrevia.data.core.api.goodsubscription

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class GoodSubscriptionApi: IGoodSubscriptionApi {
    /**
     * Page numbers are converted to strings for request; no range check happens here.
     */
    override suspend fun getGoodSubscriptionProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> {
        return execute {
            MainHttpClient.request<PagedListContainerResponse>(
                "/UserGoodSubscription/List",
                HttpMethod.Get,
                "page" to page.toString(),
                "pageSize" to pageSize.toString()
            )
        }
    }

    /**
     * Apart from the path, this matches subscribe, so analytics field changes must be made in
     * both.
     */
    override suspend fun unsubscribe(
        productId: String,
        analyticsInfo: AnalyticInfoRequest
    ): ResultOf<Unit> {

        return execute {
            MainHttpClient.request<Unit>(
                "/UserGoodSubscription/Unsubscribe",
                HttpMethod.Put,
                "itemId" to productId,
                "PageType" to analyticsInfo.pageType.toString(),
                "PlaceType" to analyticsInfo.placeType.toString(),
                "IndexNumber" to analyticsInfo.indexNumber.toString(),
            )
        }
    }

    /**
     * Unit result means callers learn only success or failure from the ResultOf.
     */
    override suspend fun subscribe(
        productId: String,
        analyticsInfo: AnalyticInfoRequest
    ): ResultOf<Unit> {
        return execute {
            MainHttpClient.request<Unit>(
                "/UserGoodSubscription/Subscribe",
                HttpMethod.Put,
                "itemId" to productId,
                "PageType" to analyticsInfo.pageType.toString(),
                "PlaceType" to analyticsInfo.placeType.toString(),
                "IndexNumber" to analyticsInfo.indexNumber.toString(),
            )
        }
    }

}
