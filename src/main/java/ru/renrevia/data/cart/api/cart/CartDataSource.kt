package ru.renrevia.data.cart.api.cart

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.http.encodedPath
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CartDataSource(
    private val httpClient: HttpClient
) {
    /**
     * With no replay or buffer, emit waits for collectors and is lost when none collect.
     */
    private val updateCartRequests = MutableSharedFlow<Unit>()

    suspend fun putCart(request: CartRequest) {
        httpClient.put {
            url {
                encodedPath = "/Cart"
            }
            setJsonBody(body = request)
        }.close()
        // Reached only if the PUT doesn't throw; failures propagate to the caller instead.
        updateCartRequests.emit(Unit)
    }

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
     * Failures here are thrown, not wrapped in Result.
     */
    suspend fun getCartRequests(): CartRequestCollection {
        return httpClient.get {
            url {
                encodedPath = "/Cart"
            }
        }.bodyAndClose()
    }

    suspend fun putCartUseVitamins(request: UseVitaminsRequest): Result<Unit> {
        return runCatching {
            httpClient.put {
                url {
                    encodedPath = "/Cart/UseVitamins"
                }
                setJsonBody(request)
            }
            // Any response that doesn't throw counts as success; the body is ignored.
            Unit
        }
    }
}
