/*
 * Wraps seven GET endpoints of a catalog HTTP API, each as a suspend function that builds query
 * parameters, deserializes the body into a typed response and returns it as a Result. Every
 * function repeats the same catch block. Coroutine cancellation is rethrown, I/O failures also
 * raise a no-internet banner through ErrorBannerManager and EventBus, and HTTP client errors are
 * mapped to AuthResponseException or BigBrotherBanException. Callers receive no other exception,
 * so they must check the Result. The functions share no state beyond the injected HttpClient and
 * can be called in any order.
 */
package ru.renrevia.data.category.api

import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.category.model.BrandInfoResponse
import ru.renrevia.data.category.model.CatalogInfoResponse
import ru.renrevia.feature.category.data.model.KtorBrandPageContentResponse
import ru.renrevia.data.category.model.MiniShopResponse
import ru.renrevia.data.category.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.utils.events.EventBus

/**
 * The opt-in is needed because kotlin.time.Clock, used for the banner timestamp, is marked
 * experimental.
 */
@OptIn(ExperimentalTime::class)
class CatalogDataSource(private val httpClient: HttpClient) {

    /**
     * Sends the brand url as the single query parameter. On success it wraps the decoded
     * BrandInfoResponse. Any failure, including a body that cannot be deserialized, becomes a
     * Result.failure.
     */
    suspend fun getBrandInfo(url: String): Result<BrandInfoResponse> = try {
        Result.success(
            httpClient.get {
                // Ktor's parameter drops a key whose value is null and otherwise appends
                // value.toString(). Booleans therefore travel as "true" or "false", and integers
                // as their decimal text.
                url {
                    path("/Brand/Info")
                    parameter("url", url)
                }
            }.body<BrandInfoResponse>()
        )
    } catch (e: Throwable) {
        // Cancellation must escape the catch-all. Wrapping it in Result.failure would let a
        // cancelled coroutine carry on as if the request had simply failed.
        if (e is CancellationException) throw e
        // An IOException does not end handling here. It still reaches the status mapping below,
        // finds no status code and is returned unchanged as Result.failure(e).
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // The event is published only when showError returns true. Whether repeated
            // no-internet events are filtered depends on that method, which gets the event's
            // epoch-millisecond timestamp.
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        // Only a ClientRequestException carries a status here, so I/O, server-side and
        // deserialization errors all yield null. A null status matches none of the branches below
        // and falls through to else.
        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            // Both Unauthorized and the status returned by teapotStatus() become the same
            // AuthResponseException. The original exception and its response are not kept in the
            // result.
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            // A status equal to bigBrotherBanStatus() is reported as BigBrotherBanException. Any
            // other 4xx code keeps its original ClientRequestException.
            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Requests one page of a brand's items from /Brand/Items and decodes a
     * PagedListContainerResponse. The page, pageSize, sort and flag arguments are always sent.
     */
    suspend fun getBrandItems(
        brandUrl: String,
        page: Int,
        pageSize: Int,
        sort: String,
        isPriceMatters: Boolean,
        isPromoFirst: Boolean,
        isNewFirst: Boolean,
        filter: String?,
    ): Result<PagedListContainerResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/Brand/Items")
                    parameter("brandUrl", brandUrl)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    parameter("withPrice", isPriceMatters)
                    parameter("withProfit", isPromoFirst)
                    // This flag is sent as false on every brand-items request, whatever the caller
                    // passes.
                    parameter("withPromoVits", false)
                    parameter("discountOnly", isNewFirst)
                    // The filter key is left out entirely when filter is null, rather than being
                    // sent as an empty value.
                    if (filter != null) {
                        parameter("filter", filter)
                    }
                }
            }.body<PagedListContainerResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Fetches brand page content by its id. It uses the same error mapping as the other functions,
     * so an unauthorized response surfaces as AuthResponseException, not as the raw client error.
     */
    suspend fun getBrandPageContent(id: String): Result<KtorBrandPageContentResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/BrandPage/Content")
                    parameter("id", id)
                }
            }.body<KtorBrandPageContentResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Takes no arguments and requests /Catalog/AllItems with no query string. The whole response
     * is decoded into a single CatalogInfoResponse.
     */
    suspend fun getCatalogInfo(): Result<CatalogInfoResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/Catalog/AllItems")
                }
            }.body<CatalogInfoResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Searches goods within a category. Unlike getBrandItems, page, pageSize and sort are nullable
     * here. For example, page = null and pageSize = 20 sends only pageSize=20 and lets the server
     * choose the page.
     */
    suspend fun getCategoryGoods(
        categoryUrl: String,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        sort: String?,
        isPriceMatters: Boolean,
        isNotAvailableProduct: Boolean,
        isDiscounted: Boolean,
        isRecipeNeeded: Boolean,
    ): Result<PagedListContainerResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/Search/CategoryUrl")
                    parameter("categoryUrl", categoryUrl)
                    // Because parameter skips nulls, a null page, pageSize or sort produces no key
                    // at all. This omission happens without any explicit check.
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    parameter("withPrice", isPriceMatters)
                    parameter("withProfit", isNotAvailableProduct)
                    parameter("withPromoVits", isDiscounted)
                    parameter("discountOnly", isRecipeNeeded)
                    // Filter is guarded explicitly, but parameter would skip a null filter on its
                    // own. Both paths give the same query.
                    if (filter != null) {
                        parameter("filter", filter)
                    }
                }
            }.body<PagedListContainerResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Loads one page of products for the given urlPath from /MiniShop. All three arguments are
     * non-null, so every request carries urlPath, page and pageSize.
     */
    suspend fun getMiniShopProducts(
        urlPath: String,
        page: Int,
        pageSize: Int,
    ): Result<MiniShopResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/MiniShop")
                    parameter("urlPath", urlPath)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }.body<MiniShopResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }

    /**
     * Requests the additional data for a root category identified by url and decodes a
     * RootCategoryAdditionalResponse. Failures follow the same mapping as the other functions.
     */
    suspend fun getSubcategoryNeedsList(url: String): Result<RootCategoryAdditionalResponse> = try {
        Result.success(
            httpClient.get {
                url {
                    path("/Catalog/RootCategoryAdditional")
                    parameter("url", url)
                }
            }.body<RootCategoryAdditionalResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val event = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(event)) {
                EventBus.publish(event)
            }
        }

        val statusCode = (e as? ClientRequestException)?.response?.status
        when {
            statusCode == HttpStatusCode.Unauthorized || statusCode == teapotStatus() -> {
                Result.failure(AuthResponseException())
            }

            statusCode == bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }
}
