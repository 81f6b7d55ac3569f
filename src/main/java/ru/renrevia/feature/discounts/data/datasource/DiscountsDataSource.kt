/*
 * Runs three GET requests to the discount endpoints and decodes each response body into its own
 * response model. Each method follows the same path: the request is built inside runCatching, and
 * then one shared onFailure handler inspects the failure. A no-internet banner goes through the
 * global ErrorBannerManager gate before ErrorBannerPresenter shows it, so repeated failures from
 * several calls can be held back. The only state here is the injected HttpClient.
 */
package ru.renrevia.feature.discounts.data.datasource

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

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.discounts.data.model.DiscountResponse
import ru.renrevia.feature.discounts.data.model.KtorDiscountUserResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

/**
 * Wraps the discount endpoints. Each call returns a Result instead of throwing (cancellation is
 * rethrown), offers a no-internet banner on IOException, and maps the auth and ban statuses to
 * typed exceptions.
 */
@OptIn(ExperimentalTime::class)
class DiscountsDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Requests one page of goods for an action. Ktor's parameter skips null values, so a null
     * actionId or sort leaves that key out of the query entirely.
     */
    suspend fun getActionGoods(
        page: Int,
        pageSize: Int,
        actionId: String?,
        sort: String?
    ): Result<PagedListContainerResponse> {
        // Because onFailure is inline, each return inside its lambda exits getActionGoods itself
        // with the new failure. When no branch returns, onFailure passes the runCatching result
        // through unchanged, so the caller still gets the original exception.
        return runCatching {
            httpClient.get(
                {
                    url {
                        path("/Action/Goods")
                    }
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("actionId", actionId)
                    parameter("sort", sort)
                }
            ).body<PagedListContainerResponse>()
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            // The banner is only a side effect: after it, the IOException itself is still the
            // failure that is returned.
            if (exception is IOException) {
                // The banner only appears when ErrorBannerManager.showError accepts it, judged with
                // this timestamp.
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }

            // Only ClientRequestException carries a response here. Any other exception yields a
            // null status that matches no branch, and in Ktor a 5xx arrives as
            // ServerResponseException, so it also falls to else.
            when ((exception as? ClientRequestException)?.response?.status) {
                // Both statuses become the same AuthResponseException. A status returned by both
                // helpers would take this branch, since it is checked first.
                HttpStatusCode.Companion.Unauthorized, teapotStatus() -> {
                    return Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    return Result.failure(BigBrotherBanException())
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the given url as a query parameter named url. A null url omits that key entirely.
     */
    suspend fun getDiscountInfo(url: String?): Result<DiscountResponse> {
        return runCatching {
            httpClient.get(
                {
                    url {
                        path("/Action/UserActionInfo")
                    }
                    parameter("url", url)
                }
            ).body<DiscountResponse>()
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            if (exception is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            // Same mapping as in getActionGoods: for example, a 401 response returns
            // AuthResponseException from this method, and every other failure keeps its own
            // exception.
            when ((exception as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized, teapotStatus() -> {
                    return Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    return Result.failure(BigBrotherBanException())
                }

                else -> {}
            }
        }
    }

    /**
     * Page and pageSize are sent exactly as given. No check for zero or negative values happens
     * here.
     */
    suspend fun getDiscountsList(
        page: Int,
        pageSize: Int
    ): Result<KtorDiscountUserResponse> {
        return runCatching {
            httpClient.get(
                {
                    url {
                        path("/Action/UserList")
                    }
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            ).body<KtorDiscountUserResponse>()
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            if (exception is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            // The returns here exit getDiscountsList, replacing the Ktor exception for the auth
            // and ban statuses only.
            when ((exception as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Companion.Unauthorized, teapotStatus() -> {
                    return Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    return Result.failure(BigBrotherBanException())
                }

                else -> {}
            }
        }
    }
}
