package ru.renrevia.data.userreviews.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.userreviews.model.KtorAutoDestUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemsForReviewPage
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

/**
 * Wraps the user review endpoints. Each call returns a Result instead of throwing (cancellation
 * is rethrown), and turns the auth and ban statuses into their own exception types.
 */
class UserReviewsDataSource(private val httpClient: HttpClient) {

    /**
     * Sends a GET to /User/ItemsForReview and decodes the body into KtorItemsForReviewPage; any
     * failure, including a decoding error, lands in the catch below and becomes a failed Result.
     */
    suspend fun getItemsForReview(popUp: Boolean?): Result<KtorItemsForReviewPage> {
        return try {
            val response =
                httpClient.get {
                    url {
                        path(
                            "/User/ItemsForReview",
                        )
                        // A null popUp leaves the query parameter out entirely; true or false is
                        // sent in its string form, e.g. popUp=true.
                        popUp?.let {
                            parameter(
                                "popUp",
                                popUp,
                            )
                        }
                    }
                }.body<KtorItemsForReviewPage>()
            Result.success(response)
        } catch (ex: Throwable) {
            // Catching Throwable would also swallow coroutine cancellation, so it is rethrown
            // first, before any banner is shown or any Result is built.
            if (ex is CancellationException) throw ex
            // An IO failure raises the no-internet banner and then still flows through the status
            // mapping below, where it carries no HTTP status and so ends as Result.failure of the
            // same IOException.
            if (ex is IOException) {
                // The banner data is stamped with the current wall-clock time in epoch
                // milliseconds.
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner is presented only when the manager's showError returns true; on false
                // the failure is still returned, just without a visible banner.
                if (ErrorBannerManager.instance.showError(
                        noInternet,
                    )
                ) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            // Only a ClientRequestException yields a status; any other throwable gives null, which
            // matches none of the branches below.
            val status = (ex as? ClientRequestException)?.response?.status
            // Both 401 and teapotStatus() become AuthResponseException, so callers check one type
            // for either status. Any other status, or none, passes the original exception through
            // unchanged.
            return if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else
                Result.failure(ex)
        }
    }

    /**
     * Same flow as getItemsForReview, but against /AutoDest/UserReviews with paging, decoding a
     * KtorAutoDestUserReviewsPage.
     */
    suspend fun getUserAutoDestReviews(page: Int, pageSize: Int): Result<KtorAutoDestUserReviewsPage> {
        return try {
            val response =
                httpClient.get {
                    url {
                        path(
                            "/AutoDest/UserReviews",
                        )
                        // page and pageSize go to the server without checks here; zero or negative
                        // values are not rejected, e.g. page=0&pageSize=20 is sent as written.
                        parameter(
                            "page",
                            page,
                        )
                        parameter(
                            "pageSize",
                            pageSize,
                        )
                    }
                }.body<KtorAutoDestUserReviewsPage>()
            Result.success(response)
        } catch (ex: Throwable) {
            // Same rethrow-first rule as above; each of the four catch blocks repeats it, so a
            // change to error handling must be made in every one.
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(
                        noInternet,
                    )
                ) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            val status = (ex as? ClientRequestException)?.response?.status
            return if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else
                Result.failure(ex)
        }
    }

    /**
     * Same paging request as getUserAutoDestReviews, aimed at /Item/UserReviews and decoding a
     * KtorItemUserReviewsPage.
     */
    suspend fun getUserItemReviews(page: Int, pageSize: Int): Result<KtorItemUserReviewsPage> {
        return try {
            val response =
                httpClient.get {
                    url {
                        path(
                            "/Item/UserReviews",
                        )
                        parameter(
                            "page",
                            page,
                        )
                        parameter(
                            "pageSize",
                            pageSize,
                        )
                    }
                }.body<KtorItemUserReviewsPage>()
            Result.success(response)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(
                        noInternet,
                    )
                ) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            val status = (ex as? ClientRequestException)?.response?.status
            return if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else
                Result.failure(ex)
        }
    }

    /**
     * Posts the review id to /Item/IgnoreReview; the response body is never read.
     */
    suspend fun ignoreItemReview(id: String): Result<Unit> {
        return try {
            httpClient.post {
                method = HttpMethod.Post
                url {
                    path("/Item/IgnoreReview")
                }
                // The id is wrapped in double quotes to form a JSON string literal, so id 42 is
                // sent as the body "42".
                setBody("\"$id\"")
            }
            // Success means only that the call did not throw; the response content and status are
            // not inspected here.
            Result.success(Unit)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(
                        noInternet,
                    )
                ) {
                    ErrorBannerPresenter.show(noInternet)
                }
            }
            // Same status mapping as the read methods, so callers of ignoreItemReview handle the
            // same AuthResponseException and BigBrotherBanException types.
            val status = (ex as? ClientRequestException)?.response?.status
            return if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else
                Result.failure(ex)
        }
    }
}
