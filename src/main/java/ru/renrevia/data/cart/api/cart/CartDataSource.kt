/*
 * Wraps the cart, promo code, vitamins, recommendation, share-link and order HTTP endpoints in
 * suspend functions over one shared HttpClient. There are two styles. The path-based calls either
 * throw or use runCatching, and they close the response themselves. The config-based calls decode
 * the body, wrap it in Result and pass any Throwable to handleError. handleError may raise the
 * no-internet banner for I/O failures and turns selected HTTP statuses into ErrorResults values.
 * Only the first putCart signals a change, by emitting on updateCartRequests once the write has
 * completed.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.http.encodedPath
import kotlinx.coroutines.flow.MutableSharedFlow
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.cart.model.KtorPutOrderRequestBody
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse
import ru.renrevia.data.core.model.cart.ShortCartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.technicalWorks
import ru.renrevia.ktor.unNetworkAuth
import unnamed.ErrorResults

internal class CartDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Change signal with no replay or buffer: emit returns at once when nothing is collecting, and
     * a collector that subscribes later never sees earlier emissions.
     */
    private val updateCartRequests = MutableSharedFlow<Unit>()

    /**
     * Not wrapped in a Result, so any request failure propagates to the caller and the update
     * signal is skipped.
     */
    suspend fun putCart(request: CartRequest) {
        httpClient.put {
            url {
                encodedPath = "/Cart"
            }
            setJsonBody(body = request)
        }.close()
        // Emitted only after the PUT returned and its response was closed, so collectors react to
        // a completed write.
        updateCartRequests.emit(Unit)
    }

    /**
     * runCatching captures failures and returns them unchanged, bypassing handleError, so no
     * banner is shown and no status is mapped here.
     */
    suspend fun putCartPromoCode(request: PutPromoCodeRequest): Result<CartResponse> {
        return runCatching {
            httpClient.put {
                url {
                    encodedPath = "/Cart/PromoCode"
                }
                setJsonBody(request)
            }.bodyAndClose()
        }
    }

    /**
     * Throws on any failure instead of returning a Result; the response is decoded as
     * CartRequestCollection and then closed.
     */
    suspend fun getCartRequests(): CartRequestCollection {
        return httpClient.get {
            url {
                encodedPath = "/Cart"
            }
        }.bodyAndClose()
    }

    /**
     * The response body is neither read nor closed here; success only means the PUT did not throw.
     */
    suspend fun putCartUseVitamins(request: UseVitaminsRequest): Result<Unit> {
        return runCatching {
            httpClient.put {
                url {
                    encodedPath = "/Cart/UseVitamins"
                }
                setJsonBody(request)
            }
            Unit
        }
    }

    /**
     * From here on each method follows one pattern: decode the body to the declared type inside
     * try, return Result.success, and hand any Throwable, including decoding errors, to
     * handleError.
     */
    suspend fun getCart(): Result<CartResponse> {
        try {
            val cart = httpClient.get {
                url(getCartConfig)
            }.body<CartResponse>()
            return Result.success(cart)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * Overload of putCart taking KtorCartUpdateBody; unlike the other overload it returns the
     * decoded cart and emits nothing on updateCartRequests.
     */
    suspend fun putCart(body: KtorCartUpdateBody): Result<CartResponse> {
        try {
            val status = httpClient.put {
                url(putCartConfig)
                setBody(body)
            }.body<CartResponse>()
            return Result.success(status)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * The body is decoded as Unit only to finish the call, so the success value carries no data.
     */
    suspend fun clearCart(): Result<Unit> {
        try {
            httpClient.delete {
                url(clearCartConfig)
            }.body<Unit>()
            return Result.success(Unit)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<CartResponse> {
        try {
            val status = httpClient.put {
                url(putCartPromoCodeConfig)
                setBody(body)
            }.body<CartResponse>()
            return Result.success(status)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * The promo code goes to deleteCartPromoCodeConfig, which builds the target URL from it.
     */
    suspend fun deleteCartPromoCode(promoCode: String): Result<CartResponse> {
        try {
            val status = httpClient.delete {
                url(deleteCartPromoCodeConfig(promoCode))
            }.body<CartResponse>()
            return Result.success(status)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<CartResponse> {
        try {
            val status = httpClient.put {
                url(putCartUseVitaminsConfig)
                setBody(body)
            }.body<CartResponse>()
            return Result.success(status)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun loadMayBeInteresting(
        pageType: String,
        placeType: String
    ): Result<KtorMayBeInterestingResponse> {
        try {
            val response = httpClient.get {
                url(
                    loadMayBeInterestingConfig(
                        pageType = pageType,
                        placeType = placeType
                    )
                )
            }.body<KtorMayBeInterestingResponse>()
            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun loadTopRecommendedProducts(): Result<List<ProductResponse>> {
        try {
            val response = httpClient.get {
               url(loadTopRecommendedProductsConfig)
            }.body<List<ProductResponse>>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * The response body is decoded as a String and returned as the success value.
     */
    suspend fun generateShareCartLink(): Result<String> {
        try {
            val response = httpClient.post {
                url(generateShareCartLinkConfig)
            }.body<String>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * key goes to loadShareCartByLinkConfig to build the URL, and the body decodes to a list of
     * cart products.
     */
    suspend fun loadShareCartByLink(
        key: String
    ): Result<List<CartProductModelResponse>> {
        try {
            val response = httpClient.get {
                url(
                    loadShareCartByLinkConfig(
                        key = key
                    )
                )
            }.body<List<CartProductModelResponse>>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun createOrder(body: KtorPutOrderRequestBody): Result<KtorPutOrderResponse> {
        try {
            val response = httpClient.put {
                url(createOrderConfig)
                setBody(body)
            }.body<KtorPutOrderResponse>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * page and pageSize go to loadRecommendedProductsConfig, which builds the paged URL.
     */
    suspend fun loadRecommendedProducts(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> {
        try {
            val response = httpClient.get {
                url(
                    loadRecommendedProductsConfig(
                        page = page,
                        pageSize = pageSize
                    )
                )
            }.body<PagedListContainerResponse>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    suspend fun loadRecentlyViewedProducts(
        pageSize: Int
    ): Result<PagedListContainerResponse> {
        try {
            val response = httpClient.get {
                url(
                    loadRecentlyViewedProductsConfig(
                        pageSize = pageSize
                    )
                )
            }.body<PagedListContainerResponse>()

            return Result.success(response)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    /**
     * Same pattern as getCart, but decodes the ShortCartResponse model.
     */
    suspend fun getShortCartInfo(): Result<ShortCartResponse> {
        try {
            val cart = httpClient.get {
                url(getShortCartInfoConfig)
            }.body<ShortCartResponse>()
            return Result.success(cart)
        } catch (ex: Throwable) {
            return handleError(ex)
        }
    }

    // Shows the "no internet" banner on I/O errors and maps HTTP error codes to failure results.
    @OptIn(ExperimentalTime::class)
    private fun handleError(ex: Throwable): Result<Nothing> {
        val exception = ex

        // An I/O failure is offered to ErrorBannerManager with the current epoch milliseconds. The
        // event is posted only when showError returns true, and execution then continues to the
        // status mapping.
        if (exception is IOException) {
            val currentTime = Clock.System.now().toEpochMilliseconds()

            val errorData = ErrorBannerData.NoInternet(
                timeStamp = currentTime
            )

            val isShow = ErrorBannerManager.showError(errorData)

            if (isShow) {
                ErrorResults.postNoInternetEvent(errorData)
            }
        }

        // The status is read only from ClientRequestException, which Ktor raises for 4xx responses
        // when response validation is on; any other Throwable, such as an IOException, gives null
        // here.
        val errorCode = (exception as? ClientRequestException)?.response?.status

        // Example: a 401 response maps to ErrorResults.unAuth(), a status equal to
        // technicalWorks() maps to technicalError(), and anything else returns Result.failure with
        // the original exception. Result<Nothing> fits every caller's Result type because Result
        // is covariant.
        return when (errorCode) {
            HttpStatusCode.Unauthorized, unNetworkAuth() -> ErrorResults.unAuth()
            technicalWorks() -> ErrorResults.technicalError()
            else -> Result.failure(exception)
        }
    }
}
