/*
 * Fetches brand, brand page, catalog, category, mini-shop and subcategory data over HTTP with Ktor
 * and returns each answer as a Result instead of throwing. All eight methods follow the same path:
 * a GET with a fixed path or a caller-supplied URL, body decoding inside runCatching, then
 * onFailure for side effects and coRecover to rewrite the error. Coroutine cancellation is
 * rethrown rather than captured, and IO failures raise the shared no-internet banner through
 * ErrorBannerManager and ErrorBannerPresenter. Certain client-error statuses become
 * AuthResponseException or BigBrotherBanException before the failure reaches the caller.
 */
package ru.renrevia.feature.category.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.category.data.model.BrandInfoResponse
import ru.renrevia.feature.category.data.model.CatalogInfoResponse
import ru.renrevia.feature.category.data.model.KtorBrandPageContentResponse
import ru.renrevia.feature.category.data.model.MiniShopResponse
import ru.renrevia.feature.category.data.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

/**
 * The opt-in is for kotlin.time.Clock, which stamps each banner. The class holds only the injected
 * HttpClient, so the methods share no mutable state of their own and need no particular call
 * order.
 */
@OptIn(ExperimentalTime::class)
class CatalogDataSource(
    private val httpClient: HttpClient,
) {

    /**
     * Ktor's parameter skips null values, so a null brandUrl sends the request with no url key
     * rather than failing locally.
     */
    suspend fun getBrandInfo(
        brandUrl: String?
    ): Result<BrandInfoResponse> = runCatching {
        // Anything thrown in this block, including a decoding failure in body, becomes a failed
        // Result, except cancellation. onFailure rethrows cancellation before coRecover runs, so a
        // cancelled caller's coroutine still stops.
        httpClient.get {
            url {
                path("/Brand/Info")
            }
            parameter("url", brandUrl)
        }.body<BrandInfoResponse>()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // A network failure shows the "no internet" banner
        if (e is IOException) {
            // The banner payload carries the wall-clock time of this failure in epoch
            // milliseconds.
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // showError decides whether the banner appears. The presenter is called only when it
            // returns true, so the manager gates every no-internet banner this class raises.
            if (ErrorBannerManager.showError(noInternet)) {
                ErrorBannerPresenter.showBanner(noInternet)
            }
        }
    }.coRecover { e ->
        val statusCode = (e as? ClientRequestException)?.response?.status
        // Only a ClientRequestException carries a response status. Any other failure, including
        // the IOException handled above, yields null, matches no branch and passes on unchanged.
        // For example, a dropped connection shows the banner and still reaches the caller as that
        // same IOException.
        val exception = when (statusCode) {
            // A 401 and the status from teapotStatus() both become a fresh AuthResponseException,
            // so the caller loses the original exception and its response.
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            // If bigBrotherBanStatus() ever equalled one of the statuses on the line above, the
            // auth branch would win, because when takes the first match.
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
        // The mapping always returns a failure, so a failed call never turns into a success; only
        // the exception type can change.
        Result.failure(exception)
    }

    /**
     * page and pageSize are non-null here, so they are always sent. The Kotlin names differ from
     * the query keys: withPromo is sent as withPromoVits and withCutPrice as discountOnly.
     */
    suspend fun getBrandItems(
        brandUrl: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String?,
    ): Result<PagedListContainerResponse> = runCatching {
            httpClient.get {
                url {
                    path("/Brand/Items")
                }
                // brandUrl and sort may be null; parameter leaves a null value out of the query.
                parameter("brandUrl", brandUrl)
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("sort", sort)
                // Booleans are sent as their text form, true or false, so these four keys appear
                // on every request.
                parameter("withPrice", withPrice)
                parameter("withProfit", withProfit)
                parameter("withPromoVits", withPromo)
                parameter("discountOnly", withCutPrice)
                // filter is added only when it is non-null.
                if (filter != null) {
                    parameter("filter", filter)
                }
            }.body<PagedListContainerResponse>()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
        }.coRecover { e ->
            val statusCode = (e as? ClientRequestException)?.response?.status
            val exception = when (statusCode) {
                HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
                bigBrotherBanStatus() -> BigBrotherBanException()
                else -> e
            }
            Result.failure(exception)
        }

    /**
     * The caller supplies the whole request target instead of a fixed path. A null relativeUrl is
     * replaced via orEmpty, and the response is decoded as a list rather than a wrapper object.
     */
    suspend fun getBrandPageCarouselProducts(
        relativeUrl: String?,
    ): Result<List<ProductResponse>> = runCatching {
        httpClient.get {
            url(relativeUrl.orEmpty())
        }.body<List<ProductResponse>>()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        if (e is IOException) {
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) {
                ErrorBannerPresenter.showBanner(noInternet)
            }
        }
    }.coRecover { e ->
        val statusCode = (e as? ClientRequestException)?.response?.status
        val exception = when (statusCode) {
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
        Result.failure(exception)
    }

    /**
     * brandPageId is sent under the key id. A null value drops the key, as with the other nullable
     * parameters.
     */
    suspend fun getBrandPageContent(
        brandPageId: String?,
    ): Result<KtorBrandPageContentResponse> = runCatching {
        httpClient.get {
            url {
                path("/BrandPage/Content")
            }
            parameter("id", brandPageId)
        }.body<KtorBrandPageContentResponse>()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        if (e is IOException) {
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) {
                ErrorBannerPresenter.showBanner(noInternet)
            }
        }
    }.coRecover { e ->
        val statusCode = (e as? ClientRequestException)?.response?.status
        val exception = when (statusCode) {
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
        Result.failure(exception)
    }

    /**
     * Takes no input and always requests the same path; errors go through the same banner and
     * mapping steps as the other methods.
     */
    suspend fun getCatalogInfo(): Result<CatalogInfoResponse> =
        runCatching {
            httpClient.get {
                url {
                    path("/Catalog/AllItems")
                }
            }.body<CatalogInfoResponse>()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
        }.coRecover { e ->
            val statusCode = (e as? ClientRequestException)?.response?.status
            val exception = when (statusCode) {
                HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
                bigBrotherBanStatus() -> BigBrotherBanException()
                else -> e
            }
            Result.failure(exception)
        }

    /**
     * filter comes before sort in this signature but after withCutPrice in getBrandItems, so
     * positional callers must not reuse the same argument order. page and pageSize are nullable
     * here: page = null with pageSize = 20 sends pageSize=20 and no page key.
     */
    suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ): Result<PagedListContainerResponse> = runCatching {
        httpClient.get {
            url {
                path("/Search/CategoryUrl")
            }
            // The category key is categoryUrl, unlike getBrandInfo, which sends its URL under url.
            parameter("categoryUrl", categoryUrl)
            parameter("page", page)
            parameter("pageSize", pageSize)
            parameter("sort", sort)
            parameter("withPrice", withPrice)
            parameter("withProfit", withProfit)
            parameter("withPromoVits", withPromo)
            parameter("discountOnly", withCutPrice)
            if (filter != null) {
                parameter("filter", filter)
            }
        }.body<PagedListContainerResponse>()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        if (e is IOException) {
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) {
                ErrorBannerPresenter.showBanner(noInternet)
            }
        }
    }.coRecover { e ->
        val statusCode = (e as? ClientRequestException)?.response?.status
        val exception = when (statusCode) {
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
        Result.failure(exception)
    }

    /**
     * page and pageSize are always sent, while a null urlPath is left out of the query.
     */
    suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int,
        pageSize: Int,
    ): Result<MiniShopResponse> = runCatching {
            httpClient.get {
                url {
                    path("/MiniShop")
                }
                parameter("urlPath", urlPath)
                parameter("page", page)
                parameter("pageSize", pageSize)
            }.body<MiniShopResponse>()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
        }.coRecover { e ->
            val statusCode = (e as? ClientRequestException)?.response?.status
            val exception = when (statusCode) {
                HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
                bigBrotherBanStatus() -> BigBrotherBanException()
                else -> e
            }
            Result.failure(exception)
        }

    suspend fun getSubcategoryNeedsList(
        url: String?,
    ): Result<RootCategoryAdditionalResponse> = runCatching {
        // url { } here is the request builder's URL block, while parameter("url", url) sends this
        // method's String argument, which may be null and then drops the key.
        httpClient.get {
            url {
                path("/Catalog/RootCategoryAdditional")
            }
            parameter("url", url)
        }.body<RootCategoryAdditionalResponse>()
    }.onFailure { e ->
        if (e is CancellationException) throw e
        if (e is IOException) {
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) {
                ErrorBannerPresenter.showBanner(noInternet)
            }
        }
    }.coRecover { e ->
        val statusCode = (e as? ClientRequestException)?.response?.status
        val exception = when (statusCode) {
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
        Result.failure(exception)
    }
}

// A failure is handed to transform, which decides the Result; a success passes unchanged.
private inline fun <T> Result<T>.coRecover(transform: (Throwable) -> Result<T>): Result<T> =
    exceptionOrNull()?.let(transform) ?: this
