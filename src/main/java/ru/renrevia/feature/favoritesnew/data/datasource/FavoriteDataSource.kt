/*
 * Wraps the favorites HTTP endpoints under /v2/Favorite. It fetches lists and paged products;
 * creates, renames and deletes lists; and sends favorite and goods updates as request bodies. Each
 * suspend method builds one request on the injected HttpClient, decodes a typed body where one is
 * returned, and wraps the outcome in a Result. On failure, an IOException first raises a
 * no-internet banner through ErrorBannerManager and ErrorBannerPresenter. The status of a
 * ClientRequestException then chooses the failure: Unauthorized or teapotStatus() become
 * AuthResponseException, bigBrotherBanStatus() becomes BigBrotherBanException, and anything else
 * is passed through unchanged. The class holds no state besides the client, so the methods have no
 * required call order.
 */
package ru.renrevia.feature.favoritesnew.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.favoritesnew.data.model.FavoriteListResponse
import ru.renrevia.feature.favoritesnew.data.model.FavoritePutRequest
import ru.renrevia.feature.favoritesnew.data.model.KtorPutGoodsToFavoriteBody
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter

/**
 * Every method returns a Result instead of throwing (cancellation is rethrown), so network, HTTP
 * status and body-decoding errors all reach callers as failures. All eight catch blocks repeat the
 * same mapping, so a change to one should be copied to the rest to keep behaviour the same.
 */
class FavoriteDataSource(private val httpClient: HttpClient) {

    /**
     * Sends the given body object as the PUT payload to GoodsToFavorite; the response content is
     * not read, so success means only that the call returned without throwing.
     */
    suspend fun changeGoodsInFavList(body: KtorPutGoodsToFavoriteBody?): Result<Unit> = try {
        httpClient.put {
            url {
                path("/v2/Favorite/GoodsToFavorite")
            }
            setBody(body)
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        // Rethrowing first keeps coroutine cancellation working; wrapping it in a failure would
        // let a cancelled caller carry on as if the request had merely failed.
        if (e is CancellationException) throw e
        // Only I/O errors raise the banner; HTTP status errors and body-decoding errors skip it
        // and go straight to the status mapping below.
        if (e is IOException) {
            // The banner data is stamped with the current time in epoch milliseconds before it is
            // handed to ErrorBannerManager.
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            // The banner is presented only when showError returns true, so the manager decides
            // whether a repeated no-internet error is shown again.
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        // The safe cast yields null for any throwable that is not a ClientRequestException,
        // including the IOException handled above, so such errors always reach the else branch and
        // are returned unchanged.
        when ((e as? ClientRequestException)?.response?.status) {
            // Unauthorized and the status from teapotStatus() both collapse into a fresh
            // AuthResponseException, which drops the original exception and its response.
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            // A status equal to bigBrotherBanStatus() is likewise replaced by a new
            // BigBrotherBanException without the original cause.
            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Sends the name as a query parameter on a PUT with no body, e.g. name "Gifts" gives
     * /v2/Favorite/CreateFavoriteList?name=Gifts, and returns the created list decoded from the
     * response.
     */
    suspend fun createFavList(name: String): Result<FavoriteListResponse> = try {
        val response = httpClient.put {
            url {
                path("/v2/Favorite/CreateFavoriteList")
                parameter("name", name)
            }
        }
        // Decoding runs inside the try, so a response body that does not fit FavoriteListResponse
        // also comes back as a failure.
        Result.success(response.body<FavoriteListResponse>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Both arguments go into the query string, e.g. deleteFavoriteList("5", true) requests
     * DeleteFavoriteList?id=5&deleteItems=true.
     */
    suspend fun deleteFavoriteList(id: String, deleteItems: Boolean): Result<Unit> = try {
        httpClient.delete {
            url {
                path("/v2/Favorite/DeleteFavoriteList")
                parameter("id", id)
                parameter("deleteItems", deleteItems)
            }
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Removes one item from one list with a DELETE. Alongside itemId and listId, the query carries
     * the three analytics fields of analyticInfoRequest under the capitalised keys PageType,
     * PlaceType and IndexNumber.
     */
    suspend fun deleteProductFromFavorite(
        productId: String,
        listId: String,
        analyticInfoRequest: AnalyticInfoRequest
    ): Result<Unit> = try {
        httpClient.delete {
            url {
                path("/v2/Favorite")
                parameter("itemId", productId)
                parameter("listId", listId)
                parameter("PageType", analyticInfoRequest.pageType)
                parameter("PlaceType", analyticInfoRequest.placeType)
                parameter("IndexNumber", analyticInfoRequest.indexNumber)
            }
        }.body<Unit>()
        // This is the only Unit method here that reads the response body before reporting success,
        // so an error while reading it goes through the same handler.
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Renames a list with a POST that carries the id and the new name in the query string, with no
     * request body.
     */
    suspend fun editFavoriteList(listId: String, name: String): Result<Unit> = try {
        httpClient.post {
            url {
                path("/v2/Favorite/EditFavoriteList")
                parameter("id", listId)
                parameter("name", name)
            }
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Returns every favorite list in one call, decoded as a plain list with no paging parameters.
     */
    suspend fun getFavoriteLists(): Result<List<FavoriteListResponse>> = try {
        val response = httpClient.get {
            url {
                path("/v2/Favorite/GetFavoriteLists")
            }
        }
        Result.success(response.body<List<FavoriteListResponse>>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Each argument becomes one query parameter, e.g. page 2 and pageSize 20 give
     * page=2&pageSize=20 next to sort, listId and forIntersect, with the boolean sent as the text
     * true or false.
     */
    suspend fun getFavoriteProductList(
        page: Int,
        pageSize: Int,
        sort: String,
        listId: String,
        forIntersect: Boolean,
    ): Result<PagedListContainerResponse> = try {
        val response = httpClient.get {
            url {
                path("/v2/Favorite/List")
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("sort", sort)
                parameter("listId", listId)
                parameter("forIntersect", forIntersect)
            }
        }
        // A body that does not decode into PagedListContainerResponse is caught below and returned
        // as a failure, not as an empty page.
        Result.success(response.body<PagedListContainerResponse>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }

    /**
     * Like changeGoodsInFavList, this sends the given request object as the PUT body, here on the
     * base /v2/Favorite path, and ignores the response content.
     */
    suspend fun putFavorite(body: FavoritePutRequest?): Result<Unit> = try {
        httpClient.put {
            url {
                path("/v2/Favorite")
            }
            setBody(body)
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.showBanner(errorData)
            }
        }
        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized,
            teapotStatus(),
                -> {
                Result.failure(AuthResponseException())
            }

            bigBrotherBanStatus(),
                -> {
                Result.failure(BigBrotherBanException())
            }

            else -> Result.failure(e)
        }
    }
}
