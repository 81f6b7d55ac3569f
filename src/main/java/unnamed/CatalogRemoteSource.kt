/*
 * Wraps an HttpClient in typed GET calls to catalog, discount, group and vendor endpoints and
 * returns each outcome as a Result. Each public fetch method builds its request path and query
 * parameters, decodes the response body into a specific response type, and runs the whole exchange
 * through handleRequest. handleRequest is the only place failures are handled: it rethrows
 * coroutine cancellation, records I/O failures with a timestamp, and maps a few HTTP statuses to
 * app-specific error types. The class keeps no state of its own beyond the client.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.datetime.Clock
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The client is passed in by the caller, so host, serialization and any default request settings
 * come from how that client was configured.
 */
public class CatalogRemoteSource(
    private val client: HttpClient,
) {
    public suspend fun fetchPagedListByQuery(query: String, page: Int, size: Int): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/ItemsByQuery.json")
                    parameter("query", query)
                    parameter("page", page)
                    parameter("size", size)
                }
            }.body<PagedListContainerResponse>()
        }
    }

    /**
     * Ktor's parameter skips null values, so a null limit sends no limit parameter at all; the
     * body is decoded as nullable, so a null result can still be a success.
     */
    public suspend fun fetchSearchResult(query: String, limit: Int?): Result<SearchResultResponse?> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/SuggestByQuery.json")
                    parameter("query", query)
                    parameter("limit", limit)
                }
            }.body<SearchResultResponse?>()
        }
    }

    /**
     * Unlike the other methods, this one passes the path string straight to get and adds no query
     * parameters.
     */
    public suspend fun fetchGoodsForTitle(): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get("/Item/GoodsForTitle").body<PagedListContainerResponse>()
        }
    }

    public suspend fun fetchDiscount(discountId: String): Result<PrDiscountResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/api/discount/getById")
                    parameter("discountId", discountId)
                }
            }.body<PrDiscountResponse>()
        }
    }

    /**
     * This endpoint takes pageNumber and pageSize, while the by-query and by-page endpoints use
     * page and size, so the names must not be unified.
     */
    public suspend fun fetchPagedListByCategory(categoryId: String, pageNumber: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/ItemsByCategory.json")
                    parameter("categoryId", categoryId)
                    parameter("pageNumber", pageNumber)
                    parameter("pageSize", pageSize)
                }
            }.body<PagedListContainerResponse>()
        }
    }

    /**
     * Null price bounds are omitted from the query, so either side of the range can be left open;
     * the Boolean flags are sent as their toString text, true or false.
     */
    public suspend fun fetchFilteredPagedList(
        priceFrom: Int?, priceTo: Int?, brand: String, onlyAvailable: Boolean,
        onlyDiscounted: Boolean, onlyPromo: Boolean, onlyNew: Boolean, sort: String
    ): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/ItemsByParams.json")
                    parameter("priceFrom", priceFrom)
                    parameter("priceTo", priceTo)
                    parameter("brand", brand)
                    parameter("onlyAvailable", onlyAvailable)
                    parameter("onlyDiscounted", onlyDiscounted)
                    parameter("onlyPromo", onlyPromo)
                    parameter("onlyNew", onlyNew)
                    parameter("sort", sort)
                }
            }.body<PagedListContainerResponse>()
        }
    }

    public suspend fun fetchPagedListByPage(page: Int, size: Int): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/ItemsByPage.json")
                    parameter("page", page)
                    parameter("size", size)
                }
            }.body<PagedListContainerResponse>()
        }
    }

    /**
     * Parameters are appended in call order, so the query string reads param1, page, size, param2.
     */
    public suspend fun fetchPagedListByParams(page: Int, size: Int, param1: String, param2: String): Result<PagedListContainerResponse> {
        return handleRequest {
            client.get {
                url {
                    path("/Item/ItemsByParam.json")
                    parameter("param1", param1)
                    parameter("page", page)
                    parameter("size", size)
                    parameter("param2", param2)
                }
            }.body<PagedListContainerResponse>()
        }
    }

    public suspend fun fetchGroupInfo(groupId: String): Result<GroupInfoResult> {
        return handleRequest {
            client.get {
                url {
                    path("/api/articlegroup/getgroupinfo")
                    parameter("groupId", groupId)
                }
            }.body<GroupInfoResult>()
        }
    }

    public suspend fun fetchGoodVendor(id: String): Result<GoodVendorModel> {
        return handleRequest {
            client.get {
                url {
                    path("/api/items/vendors")
                    parameter("id", id)
                }
            }.body<GoodVendorModel>()
        }
    }

    /**
     * Being inline lets the request lambda call suspend functions such as get and body, and every
     * failure it throws except cancellation is returned as a Result instead of being rethrown.
     */
    private inline fun <T> handleRequest(request: () -> T): Result<T> {
        // Because the function is inline, request runs in the caller's suspend context, so get and
        // body can suspend here.
        return try {
            Result.success(request())
        } catch (cause: CancellationException) {
            // This catch must stay before the Throwable one; otherwise cancellation would become a
            // failed Result and the calling coroutine would not stop.
            throw cause
        } catch (cause: Throwable) {
            // I/O failures are recorded with the current time before being mapped
            if (cause is IOException) {
                // The event carries the failure time in epoch milliseconds, taken from the system
                // clock.
                val event = CacheEvent(Clock.System.now().toEpochMilliseconds())
                // The event is reported only when showError returns true for it.
                if (CacheInstanceProvider.instance.showError(event)) {
                    ErrorReporter.report(event)
                }
            }
            // Map selected HTTP statuses to app-specific errors
            val status = (cause as? ResponseException)?.response?.status
            when (status) {
                // For example, a 408 response surfaces as a failed Result holding TimeoutError,
                // not the original ResponseException.
                HttpStatusCode.RequestTimeout, NetworkErrorMapper.teaPotStatus() -> Result.failure(TimeoutError())
                NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(NetworkError())
                else -> Result.failure(cause)
            }
        }
    }
}
