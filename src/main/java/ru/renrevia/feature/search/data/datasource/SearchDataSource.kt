/*
 * Six suspend GET calls fetch search history, popular hints, autocomplete suggestions, phrase
 * search results, monthly ratings and user recommendations through one shared HttpClient. Each
 * call sets an encoded path and query parameters, sends the request, and decodes the body into the
 * type its Result declares. Every catch block runs the same steps in the same order: rethrow
 * cancellation, raise a no-internet banner for I/O errors, then turn selected 4xx statuses into
 * app exceptions. The class holds no state besides the client, so the calls are independent and
 * need no particular order.
 */
package ru.renrevia.feature.search.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.data.model.KtorAutoCompleteEx
import ru.renrevia.feature.search.data.model.KtorSearchHintListExtended
import ru.renrevia.feature.search.data.model.SearchHistoryResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus

import unnamed.ErrorBannerPresenter

/**
 * Every call here returns its error as Result.failure instead of throwing, except cancellation,
 * which is rethrown, and each catch block maps errors the same way.
 */
@OptIn(ExperimentalTime::class)
class SearchDataSource(private val httpClient: HttpClient) {

    /**
     * Takes no arguments, so it always asks for page 0 with pageSize 10 and cannot fetch more
     * history entries than that.
     */
    suspend fun getHistorySearch(): Result<SearchHistoryResponse> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/Search/History"
                    parameter("page", 0)
                    parameter("pageSize", 10)
                }
            }
            // The body type comes from the declared return type. A body that fails to decode
            // throws here, is caught below, and ends as a plain failure, because it is not a
            // ClientRequestException.
            Result.success(response.body())
        } catch (t: Throwable) {
            // This check comes first so that a cancelled request neither shows a banner nor goes
            // through the status mapping.
            if (t is CancellationException) throw t
            // The banner is a side effect only: ErrorBannerManager.showError decides whether the
            // NoInternet data, stamped with the current epoch milliseconds, reaches the presenter.
            // The IOException then falls through, gets a null code, and is returned unchanged as
            // failure(t).
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            // Only ClientRequestException, which Ktor uses for 4xx responses, yields a status. A
            // 5xx ServerResponseException, a redirect exception or any other error gives null and
            // reaches failure(t). For example, a 500 response is returned as its original
            // exception.
            val code = (t as? ClientRequestException)?.response?.status
            // HttpStatusCode.Unauthorized and teapotStatus() both become AuthResponseException. This check
            // runs before the bigBrotherBanStatus() check, so if both statuses were ever equal,
            // the auth failure would win.
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                // A new exception replaces t, so the caller loses the original response and
                // message. It can only tell that authorization failed.
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    // Any other 4xx status, such as 404, skips both mappings and ends as
                    // failure(t).
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }

    /**
     * Sends no query parameters and decodes the body as a list of extended hints.
     */
    suspend fun getPopularSearch(): Result<List<KtorSearchHintListExtended>> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/SearchHints/Extended"
                }
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            val code = (t as? ClientRequestException)?.response?.status
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }

    /**
     * Ktor's parameter skips null values, so a null phrase sends only count. The count value is
     * passed through unchecked, so zero or negative values also go to the server.
     */
    suspend fun getSearchAutocomplete(phrase: String?, count: Int): Result<KtorAutoCompleteEx> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/Search/AutoCompleteEx"
                    parameter("phrase", phrase)
                    parameter("count", count)
                }
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            val code = (t as? ClientRequestException)?.response?.status
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }

    /**
     * query goes out under the name phrase, withPromo as withPromoVits and withCutPrice as
     * discountOnly. The four booleans are always sent as the text true or false. A null query or
     * sortName drops that parameter.
     */
    suspend fun getSearchByPhrase(
        query: String?,
        page: Int,
        pageSize: Int,
        attributes: String?,
        sortName: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean
    ): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/Search/ByPhrase"
                    parameter("phrase", query)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sortName)
                    parameter("withPrice", withPrice)
                    parameter("withProfit", withProfit)
                    parameter("withPromoVits", withPromo)
                    parameter("discountOnly", withCutPrice)

                    // filter is sent only for a non-null attributes value. An empty string still
                    // adds an empty filter parameter.
                    if (attributes != null) {
                        parameter("filter", attributes)
                    }
                }
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            val code = (t as? ClientRequestException)?.response?.status
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }

    /**
     * Uses the same paged response model as phrase search, but targets a different path with its
     * own sort and catalog parameters.
     */
    suspend fun loadMonthlyRating(
        page: Int,
        pageSize: Int,
        sort: String?,
        catalogType: CatalogTypeEnum?,
        goodRatingType: GoodRatingTypeEnum?,
        url: String?,
    ): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/api/MonthlyRating/MonthlyGoods"
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    // Enums are sent by their constant name, not their ordinal. A null enum leaves
                    // out the whole parameter.
                    parameter("catalogType", catalogType?.name)
                    parameter("goodRatingType", goodRatingType?.name)
                    // This is the function's url argument, sent as a query parameter named url. It
                    // does not change the request address, which comes from encodedPath.
                    parameter("url", url)
                }
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            val code = (t as? ClientRequestException)?.response?.status
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }

    /**
     * Only paging is sent, so which user's recommendations come back depends on what the client
     * attaches to each request.
     */
    suspend fun loadUserRecommendation(
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/UserRecommendation/ByUser"
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }

            // Uses the same status mapping as the other calls, so callers can handle
            // AuthResponseException and BigBrotherBanException the same way for every endpoint
            // here.
            val code = (t as? ClientRequestException)?.response?.status
            if (code == HttpStatusCode.Unauthorized ||
                    code == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else {

                if (code == bigBrotherBanStatus()) {
                    Result.failure(BigBrotherBanException())
                } else {
                    Result.failure(t)
                }
            }
        }
    }
}
