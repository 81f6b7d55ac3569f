/*
 * Wraps the cart HTTP endpoints in suspend calls that return Result instead of throwing. Each
 * public method builds one Ktor request: it picks a URL config, adds a body for PUT calls, and
 * decodes the response into a response model. Each request runs through the private catching
 * helper. That helper turns network and HTTP failures into Result.failure, and on I/O errors it
 * may show a no-internet banner. The only state shared across calls is the injected HttpClient, so
 * the methods do not depend on each other or on call order.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.cart.data.model.KtorPutOrderRequestBody
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartPromoCodeRequest
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartUseVitaminsRequest
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.ShortCartResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter

internal class CartDataSource(
    private val httpClient: HttpClient
) {
    suspend fun getCart(
        analyticsInfo: AnalyticInfoRequest,
    ): Result<CartResponse> = catching {
        httpClient.get {
            // Unlike the plain configs used by the PUT calls, this config is built from the
            // request builder plus the analytics info.
            url(GetCartUrlConfig(this, analyticsInfo))
        }.body<CartResponse>()
    }

    /**
     * The updated cart comes back in the PUT response, so no follow-up getCart is needed to read
     * the new state.
     */
    suspend fun putCart(body: KtorCartUpdateBody): Result<CartResponse> = catching {
        httpClient.put {
            url(PutCartUrlConfig)
            setBody(body)
        }.body<CartResponse>()
    }

    suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<CartResponse> = catching {
        httpClient.put {
            url(PutCartPromoCodeUrlConfig)
            setBody(body = body)
        }.body<CartResponse>()
    }

    suspend fun deleteCartPromoCode(promoCode: String): Result<CartResponse> = catching {
        httpClient.delete {
            // The promo code goes through the URL config, not a body, because this DELETE sets no
            // body.
            url(DeleteCartPromoCodeUrlConfig(this, promoCode))
        }.body<CartResponse>()
    }

    suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<CartResponse> = catching {
        httpClient.put {
            url(PutCartUseVitaminsUrlConfig)
            setBody(body)
        }.body<CartResponse>()
    }

    suspend fun loadTopRecommendedProducts(): Result<List<ProductResponse>> = catching {
        httpClient.get { url(LoadTopRecommendedProductsUrlConfig) }.body<List<ProductResponse>>()
    }

    suspend fun getShortCartInfo(): Result<ShortCartResponse> = catching {
        httpClient.get {
            url(GetShortCartInfoUrlConfig)
        }.body<ShortCartResponse>()
    }

    suspend fun loadMayBeInteresting(
        pageType: String,
        placeType: String
    ): Result<KtorMayBeInterestingResponse> = catching {
        httpClient.get {
            url(LoadMayBeInterestingUrlConfig(this, pageType, placeType))
        }.body<KtorMayBeInterestingResponse>()
    }

    /**
     * Decoding to Unit discards the response content; a failed request still surfaces as
     * Result.failure through catching.
     */
    suspend fun clearCart(): Result<Unit> = catching {
        httpClient.delete {
            url(ClearCartUrlConfig)
        }.body<Unit>()
    }

    /**
     * A POST with no body; the response content is decoded directly as the link String.
     */
    suspend fun generateShareCartLink(): Result<String> = catching {
        httpClient.post {
            url(GenerateShareCartLinkUrlConfig)
        }.body<String>()
    }

    /**
     * The key is sent as the key query parameter, the same endpoint path that
     * generateShareCartLink posts to.
     */
    suspend fun loadShareCartByLink(key: String): Result<List<CartProductModelResponse>> =
        catching {
            httpClient.get {
                url(LoadShareCartByLinkUrlConfig(this, key))
            }.body<List<CartProductModelResponse>>()
        }

    suspend fun createOrder(body: KtorPutOrderRequestBody): Result<KtorPutOrderResponse> =
        catching {
            httpClient.put {
                url(CreateOrderUrlConfig)
                setBody(body)
            }.body<KtorPutOrderResponse>()
        }

    /**
     * page and pageSize are forwarded to the URL config unchanged, with no range check here, so
     * zero or negative values reach the server as given.
     */
    suspend fun loadRecommendedProducts(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> = catching {
        httpClient.get {
            url(LoadRecommendedProductsUrlConfig(this, page, pageSize))
        }.body<PagedListContainerResponse>()
    }

    suspend fun loadRecentlyViewedProducts(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> = catching {
        httpClient.get {
            url(LoadRecentlyViewedProductsUrlConfig(this, page, pageSize))
        }.body<PagedListContainerResponse>()
    }

    // Wraps a request: shows the no-internet banner on I/O errors and maps auth and ban status codes to their exceptions.
    @OptIn(ExperimentalTime::class)
    private inline fun <T> catching(block: () -> T): Result<T> =
        try {
            // Because catching is inline, the suspend Ktor calls inside block run in the caller's
            // coroutine, and the try covers them.
            Result.success(block())
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming an ordinary failure.
            if (e is CancellationException) throw e
            if (e is IOException) {
                // The banner is stamped with the current time in epoch milliseconds.
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner is presented only when the manager accepts this error, which lets the
                // manager suppress repeats.
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            // Only ClientRequestException carries a response status, so any other throwable gives
            // null here and falls to else. An IOException therefore still returns its own
            // exception after the banner step.
            when ((e as? ClientRequestException)?.response?.status) {
                // For example, a 401 becomes AuthResponseException, and so does the status from
                // teapotStatus(). Any other 4xx, such as 404, keeps the original
                // ClientRequestException.
                HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                else -> Result.failure(e)
            }
        }
}
