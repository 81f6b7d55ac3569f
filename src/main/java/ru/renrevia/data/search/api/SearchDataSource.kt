/*
 * Wraps six search and recommendation endpoints in suspend functions that each build a GET
 * request, execute it and decode the body into a typed response. Every function shares the same
 * catch path: cancellation is rethrown, an IOException may raise a no-internet banner, and the
 * HTTP status of a Ktor ClientRequestException picks which ErrorResults value comes back. The
 * class keeps no state besides the injected client, so no call depends on another having run
 * first.
 */
package ru.renrevia.data.search.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.data.search.model.KtorAutoCompleteEx
import ru.renrevia.data.search.model.KtorSearchHintListExtended
import ru.renrevia.data.search.model.SearchHistoryResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.customErrorStatus
import ru.renrevia.ktor.specialErrorStatus
import unnamed.ErrorResults

/**
 * Issues GET requests to the search endpoints through the given HttpClient. Every call returns a
 * Result instead of throwing, except on cancellation. Failures come back as ErrorResults values for
 * the recognised HTTP statuses and as Result.failure otherwise.
 */
class SearchDataSource(
    private val httpClient: HttpClient

) {
    /**
     * Fetches only the first page of history with a fixed size of ten; callers cannot ask for more
     * pages through this method.
     */
    suspend fun getHistorySearch(): Result<SearchHistoryResponse> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/Search/History")
                        // Ktor's parameter turns each value into a query string with toString, so
                        // page 0 and pageSize 10 are sent as "0" and "10".
                        parameter("page", 0)
                        parameter("pageSize", 10)
                    }
                    method = HttpMethod.Get
                }.execute().body<SearchHistoryResponse>()
            )
        } catch (e: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation and turn it into a
            // failure Result, so the caller's cancelled scope would not stop.
            if (e is CancellationException) throw e
            // An IOException does not end handling here: after the banner step it still reaches
            // the status check, where it carries no response.
            if (e is IOException) {
                // The banner is stamped with the current time in epoch milliseconds.
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The event is posted only when showError returns true, so a false result
                // suppresses a repeated post.
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            // Any exception that is not a ClientRequestException, which is Ktor's exception for
            // 4xx responses, gives a null subject here, so the Unauthorized branch cannot match
            // it.
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> return ErrorResults.errorStatusResult()
                // Branches are tried in order, so Unauthorized wins over the two helper statuses,
                // and if customErrorStatus and specialErrorStatus ever return the same code, the
                // errorStatusResult branch is taken.
                customErrorStatus() -> return ErrorResults.errorStatusResult()
                specialErrorStatus() -> return ErrorResults.specialErrorStatusResult()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Sends no query parameters, and the whole response is decoded as one list rather than a paged
     * container.
     */
    suspend fun getPopularSearch(): Result<List<KtorSearchHintListExtended>> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/SearchHints/Extended")
                    }
                    method = HttpMethod.Get
                }.execute().body<List<KtorSearchHintListExtended>>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> {
                    return ErrorResults.errorStatusResult()
                }

                customErrorStatus() -> {
                    return ErrorResults.errorStatusResult()
                }

                specialErrorStatus() -> {
                    return ErrorResults.specialErrorStatusResult()
                }

                else -> Result.failure(e)
            }
        }
    }


    /**
     * Passes phrase and count through unchanged; an empty phrase or a zero count is sent as is,
     * with no check on this side.
     */
    suspend fun getSearchAutocomplete(phrase: String, count: Int): Result<KtorAutoCompleteEx> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/Search/AutoCompleteEx")
                        // Ktor URL-encodes the phrase when it is added as a query parameter, so
                        // spaces and non-ASCII text are safe to pass.
                        parameter("phrase", phrase)
                        parameter("count", count)
                    }
                    method = HttpMethod.Get
                }.execute().body<KtorAutoCompleteEx>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> {
                    return ErrorResults.errorStatusResult()
                }

                customErrorStatus() -> {
                    return ErrorResults.errorStatusResult()
                }

                specialErrorStatus() -> {
                    return ErrorResults.specialErrorStatusResult()
                }

                else -> Result.failure(e)
            }
        }
    }


    /**
     * The filter is the only optional argument; every other flag is always sent, even when false.
     */
    suspend fun getSearchByPhrase(
        phrase: String,
        page: Int,
        pageSize: Int,
        filter: String?,
        sort: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromoVits: Boolean,
        discountOnly: Boolean
    ): Result<PagedListContainerResponse> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/Search/ByPhrase")
                        parameter("phrase", phrase)
                        parameter("page", page)
                        parameter("pageSize", pageSize)
                        parameter("sort", sort)
                        // Booleans go out as "true" or "false" through toString.
                        parameter("withPrice", withPrice)
                        parameter("withProfit", withProfit)
                        parameter("withPromoVits", withPromoVits)
                        parameter("discountOnly", discountOnly)

                        // A null filter leaves the parameter out of the URL entirely instead of
                        // sending an empty value.
                        filter?.let { parameter("filter", it) }
                    }
                    method = HttpMethod.Get
                }.execute().body<PagedListContainerResponse>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> {
                    return ErrorResults.errorStatusResult()
                }

                customErrorStatus() -> {
                    return ErrorResults.errorStatusResult()
                }

                specialErrorStatus() -> {
                    return ErrorResults.specialErrorStatusResult()
                }

                else -> Result.failure(e)
            }
        }
    }

    /**
     * The page is fixed at 0, so only the first pageSize items of the rating are returned.
     */
    suspend fun loadMonthlyRating(
        pageSize: Int,
        sort: String,
        catalogType: CatalogTypeEnum,
        goodRatingType: GoodRatingTypeEnum,
        url: String
    ): Result<PagedListContainerResponse> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/api/MonthlyRating/MonthlyGoods")
                        parameter("page", 0)
                        parameter("pageSize", pageSize)
                        parameter("sort", sort)
                        // The enum constant's name is sent, so renaming a constant of
                        // CatalogTypeEnum or GoodRatingTypeEnum changes the value the server
                        // receives.
                        parameter("catalogType", catalogType.name)
                        parameter("goodRatingType", goodRatingType.name)
                        // This is the url argument sent as a query value named url; it does not
                        // change the address of the request, which the path above sets.
                        parameter("url", url)
                    }
                    method = HttpMethod.Get
                }.execute().body<PagedListContainerResponse>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> {
                    return ErrorResults.errorStatusResult()
                }

                customErrorStatus() -> {
                    return ErrorResults.errorStatusResult()
                }

                specialErrorStatus() -> {
                    return ErrorResults.specialErrorStatusResult()
                }

                else -> Result.failure(e)
            }
        }
    }

    /**
     * Like loadMonthlyRating, this always asks for page 0, so pageSize alone decides how many
     * recommendations come back.
     */
    suspend fun loadUserRecommendation(
        pageSize: Int,
    ): Result<PagedListContainerResponse> {
        return try {
            Result.success(
                httpClient.prepareRequest {
                    url {
                        path("/UserRecommendation/ByUser")
                        parameter("page", 0)
                        parameter("pageSize", pageSize)
                    }
                    method = HttpMethod.Get
                }.execute().body<PagedListContainerResponse>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            // Same mapping as the other methods: Unauthorized and the custom status both give
            // errorStatusResult, and only the special status gives specialErrorStatusResult.
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized -> return ErrorResults.errorStatusResult()
                customErrorStatus() -> return ErrorResults.errorStatusResult()
                specialErrorStatus() -> return ErrorResults.specialErrorStatusResult()
                else -> Result.failure(e)
            }
        }
    }
}
