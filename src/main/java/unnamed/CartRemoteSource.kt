/*
 * Sends requests to cart and product endpoints through one shared Ktor HttpClient and decodes each
 * response body into a typed model. Each method builds its request from path segments and, where
 * needed, query parameters, and the PUT calls also set a request body. Every failure goes through
 * mapRequestFailure, which may report a connection-error event and then turns known statuses into
 * dedicated exceptions. The class keeps no state beyond the client, so its calls need no
 * particular order.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import unnamed.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.datetime.Clock
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every request is wrapped in runCatching and then mapRequestFailure, so callers receive
 * Result.failure instead of a thrown exception; only cancellation is thrown on.
 */
internal class CartRemoteSource(
    private val client: HttpClient
) {

    suspend fun ping(): Result<Unit> = runCatching {
        client.delete {
            method = HttpMethod.Delete
            url { path("Cart", "Get") }
        }.body<Unit>()
    }.mapRequestFailure()

    /**
     * The nullable body goes to setBody unchanged, so how a null is sent depends on how the client
     * is configured.
     */
    suspend fun putOrder(body: CartPutOrderRequest?): Result<KtorPutOrderResponse> = runCatching {
        client.put {
            method = HttpMethod.Put
            url { path("Cart", "Put") }
            setBody(body)
        }.body<KtorPutOrderResponse>()
    }.mapRequestFailure()

    /**
     * path sets the segments Cart/Get and parameter appends a query entry, so an id of "42"
     * produces Cart/Get?id=42, resolved against the client's configured base URL.
     */
    suspend fun getCart(id: String): Result<CartResponse> = runCatching {
        client.get {
            method = HttpMethod.Get
            url {
                path("Cart", "Get")
                parameter("id", id)
            }
        }.body<CartResponse>()
    }.mapRequestFailure()

    /**
     * Decoding as String returns the raw response text without mapping it to a model.
     */
    suspend fun requestText(): Result<String> = runCatching {
        client.post {
            method = HttpMethod.Post
            url { path("Cart") }
        }.body<String>()
    }.mapRequestFailure()

    suspend fun getCartWithParams(
        params: AnalyticInfoRequest,
    ): Result<CartResponse> = runCatching {
        client.get {
            url {
                path("Cart", "Get")
                // parameter accepts any value and writes its toString() text, so the query carries
                // whatever string AnalyticInfoRequest renders.
                parameter("params", params)
            }
        }.body<CartResponse>()
    }.mapRequestFailure()

    suspend fun getShortCart(): Result<ShortCartResponse> = runCatching {
        client.get {
            // This is the only method here that gives its path as a single string instead of path
            // segments.
            url("/Cart/ShortInfo")
        }.body<ShortCartResponse>()
    }.mapRequestFailure()

    suspend fun getMayBeInteresting(
        paramOne: String,
        paramTwo: String,
    ): Result<KtorMayBeInterestingResponse> = runCatching {
        client.get {
            url {
                path("Cart", "MayBeInteresting")
                parameter("paramOne", paramOne)
                parameter("paramTwo", paramTwo)
            }
        }.body<KtorMayBeInterestingResponse>()
    }.mapRequestFailure()

    suspend fun getPagedListContainer(
        page: Int
    ): Result<PagedListContainerResponse> = runCatching {
        client.get {
            url {
                path("Cart", "Paged")
                // page is sent as decimal text, for example page=2; it is not range-checked here,
                // so zero or negative values reach the server unchanged.
                parameter("page", page)
            }
        }.body<PagedListContainerResponse>()
    }.mapRequestFailure()

    suspend fun getPagedListContainerPage(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> = runCatching {
        client.get {
            url {
                path("Cart", "Paged")
                parameter("page", page)
                // The page size goes under the query key size, not pageSize.
                parameter("size", pageSize)
            }
        }.body<PagedListContainerResponse>()
    }.mapRequestFailure()

    /**
     * The request matches getCart, but the body is decoded as a list, so decoding succeeds only if
     * the server returns a collection.
     */
    suspend fun getCartProducts(id: String): Result<List<CartProductModelResponse>> = runCatching {
        client.get {
            url {
                path("Cart", "Get")
                parameter("id", id)
            }
        }.body<List<CartProductModelResponse>>()
    }.mapRequestFailure()

    suspend fun getProducts(): Result<List<ProductResponse>> = runCatching {
        client.get {
            url { path("Products", "List") }
        }.body<List<ProductResponse>>()
    }.mapRequestFailure()

    suspend fun sendCartItem(body: CartUpdateBody?): Result<CartResponse> = runCatching {
        client.put {
            method = HttpMethod.Put
            url { path("Cart", "Add") }
            setBody(body)
        }.body<CartResponse>()
    }.mapRequestFailure()

    suspend fun updateCartItem(body: CartItemUpdateRequest?): Result<CartResponse> = runCatching {
        client.put {
            method = HttpMethod.Put
            url { path("Cart", "Update") }
            setBody(body)
        }.body<CartResponse>()
    }.mapRequestFailure()

    suspend fun removeCartItem(body: CartUseVitaminsRequest?): Result<CartResponse> = runCatching {
        client.put {
            method = HttpMethod.Put
            url { path("Cart", "Use") }
            setBody(body)
        }.body<CartResponse>()
    }.mapRequestFailure()

    // Reports connection errors and maps known HTTP statuses to dedicated exceptions.
    private fun <T> Result<T>.mapRequestFailure(): Result<T> {
        // A success is returned untouched; only the failure path is rewritten.
        val e = exceptionOrNull() ?: return this
        // Cancellation is not a failed request: it is thrown on, so the cancelled caller stops.
        if (e is CancellationException) throw e
        // For transport-level failures, the event is stamped with the current epoch milliseconds
        // and reported only if ConnectionErrorFilter accepts it.
        if (e is IOException) {
            val event = ConnectionErrorEvent(Clock.System.now().toEpochMilliseconds())
            if (ConnectionErrorFilter.accept(event)) {
                reportEvent(event)
            }
        }
        // Only ApiResponseException carries a response; any other error gives a null status, which
        // falls through to else and keeps the original exception.
        val status = (e as? ApiResponseException)?.response?.status
        return when (status) {
            // Both the standard 401 and whatever unauthorizedStatus() returns become
            // UnauthorizedException; when branches are checked in order, so a status that also
            // equals rejectedStatus() is treated as unauthorized.
            HttpStatusCode.Unauthorized, unauthorizedStatus() -> Result.failure(UnauthorizedException())
            rejectedStatus() -> Result.failure(RejectedRequestException())
            else -> Result.failure(e)
        }
    }

}
