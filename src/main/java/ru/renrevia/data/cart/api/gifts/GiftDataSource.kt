/*
 * Calls the cart gift endpoints over Ktor and returns each outcome as a Result instead of
 * throwing. Both methods run the request on the Default dispatcher and decode the body into the
 * declared type on success. Coroutine cancellation passes through unchanged. A client request
 * error with status 401 or handledStatusCode() becomes AuthResponseException, one with
 * specialStatusCode() becomes BigBrotherBanException, and any other throwable is returned as is.
 */
package ru.renrevia.data.cart.api.gifts

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.ktor.handledStatusCode
import ru.renrevia.ktor.specialStatusCode

import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

class GiftDataSource(private val httpClient: HttpClient) {


    /**
     * Sends a PUT to /Cart/Gift with the gift id and the analytics page type, place type and index
     * number as query parameters, then decodes the updated cart from the reply.
     */
    suspend fun addGiftToCart(
        giftItemId: String,
        analyticInfo: AnalyticInfoRequest
    ): Result<CartResponse> = withContext(Dispatchers.Default) {
        return@withContext try {
            val httpResponse = httpClient.request {
                method = HttpMethod.Put
                url {
                    path("/Cart/Gift")
                    parameter("giftItemId", giftItemId)
                    parameter("PageType", analyticInfo.pageType)
                    parameter("PlaceType", analyticInfo.placeType)
                    parameter("IndexNumber", analyticInfo.indexNumber)
                }
            }
            Result.success(httpResponse.body())

        } catch (e: Throwable) {
            // Rethrowing cancellation stops the catch-all from turning a cancelled coroutine into
            // an ordinary failure result.
            if (e is CancellationException) throw e
            // Known client error statuses map to dedicated results; anything else is a failure.
            if ((e as? ClientRequestException)?.response?.status.let {
                    it == HttpStatusCode.Unauthorized || it == handledStatusCode()
                }) {
                Result.failure(AuthResponseException())
            } else if ((e as? ClientRequestException)?.response?.status.let {
                    it == specialStatusCode()
                }) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }

    }


    /**
     * Fetches the gift products with a GET to /Cart/Gifts, and maps errors exactly as
     * addGiftToCart does.
     */
    suspend fun getListGifts(): Result<List<ProductResponse>> =
        withContext(Dispatchers.Default) {
            return@withContext try {
                val httpResponse = httpClient.request {
                    url {
                        path("/Cart/Gifts")
                    }
                    method = HttpMethod.Get
                }
                Result.success(httpResponse.body())

            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // Known client error statuses map to dedicated results; anything else is a failure.
                if ((e as? ClientRequestException)?.response?.status.let {
                        it == HttpStatusCode.Unauthorized || it == handledStatusCode()
                    }) {
                    Result.failure(AuthResponseException())
                } else if ((e as? ClientRequestException)?.response?.status.let {
                        it == specialStatusCode()
                    }) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(e)
                }
            }
        }


}
