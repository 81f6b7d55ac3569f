/*
 * Issues favorites-related HTTP requests through one Ktor client and returns each outcome as a
 * Result instead of throwing. Every public method builds its URL with a helper inside the url
 * block, optionally decodes the response body, and runs inside execute. execute catches any
 * throwable, reports I/O failures with a timestamp when the policy allows, and maps certain
 * response statuses to dedicated exceptions. The class holds no state besides the client, so its
 * calls need no particular order.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import kotlinx.datetime.Clock
import java.io.IOException

class FavoritesRemoteDataSource(
    private val api: HttpClient
) {

    suspend fun fetchFavoriteLists(): Result<List<FavoriteListResponse>> =
        execute {
            api.get {
                url { favoriteLists() }
            }.body<List<FavoriteListResponse>>()
        }

    suspend fun fetchFavoriteList(id: String): Result<FavoriteListResponse> =
        execute {
            api.put {
                url { favoriteList(this@put, id) }
            }.body<FavoriteListResponse>()
        }

    suspend fun updateFavorites(request: FavoritesUpdateRequest): Result<Unit> =
        execute {
            api.put {
                url { putFavorites(this@put, request) }
            }
            // The response is discarded and Unit is returned, so success only means the request
            // threw nothing.
            Unit
        }

    suspend fun saveFavorite(request: FavoritePutRequest): Result<Unit> =
        execute {
            api.put {
                url { putFavorite(this@put, request) }
            }
            Unit
        }

    suspend fun deleteFavorite(
        id: String,
        request: AnalyticInfoRequest?
    ): Result<Unit> =
        execute {
            // Unlike the other Unit-returning methods, this one reads the response body as Unit
            // instead of ignoring it.
            api.patch {
                url { deleteFavorite(this@patch, id, request) }
            }.body<Unit>()
        }

    suspend fun renameFavoriteList(
        id: String,
        name: String
    ): Result<Unit> =
        execute {
            api.post {
                url { renameFavoriteList(this@post, id, name) }
            }
            Unit
        }

    /**
     * All paging, filter and sort arguments are passed unchanged to the URL helper.
     */
    suspend fun fetchPagedFavorites(
        page: Int,
        pageSize: Int,
        query: String,
        sortColumn: String,
        sortAsc: Boolean
    ): Result<PagedListContainerResponse> =
        execute {
            api.get {
                url {
                    pagedFavorites(
                        this@get,
                        page,
                        pageSize,
                        query,
                        sortColumn,
                        sortAsc
                    )
                }
            }.body<PagedListContainerResponse>()
        }

    suspend fun toggleFavorite(
        id: String,
        isDeleted: Boolean
    ): Result<Unit> =
        execute {
            api.patch {
                url { toggleFavorite(this@patch, id, isDeleted) }
            }
            Unit
        }

    /**
     * Because execute is inline, the block can call the client's suspend functions directly, and
     * its value becomes the success payload.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend inline fun <T> execute(
        block: () -> T
    ): Result<T> =
        try {
            Result.success(block())
        } catch (e: Throwable) {
            // I/O failures are reported with the time they happened
            if (e is IOException) {
                // The event records when the failure happened, in epoch milliseconds.
                val event = ErrorEvent(Clock.System.now().toEpochMilliseconds())
                if (ErrorReportPolicy.shouldReport(event)) {
                    ErrorReporter.report(event)
                }
            }

            // This is null unless the throwable is an ErrorWrapper that carries a response.
            val error = (e as? ErrorWrapper)?.response?.status

            // Known response statuses are mapped to dedicated failures
            when (error) {
                // The when branches compare by equality, so the status must equal one of these
                // values exactly to become a NoConnectionException.
                HttpStatusCode.h,
                NetworkErrorMapper.noConnectionErrorCodes() -> {
                    Result.failure(NoConnectionException())
                }

                NetworkErrorMapper.teaPotStatus() -> {
                    Result.failure(TeaPotException())
                }

                else -> Result.failure(e)
            }
        }
}
