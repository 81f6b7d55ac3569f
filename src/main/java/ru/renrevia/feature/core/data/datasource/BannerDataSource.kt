/*
 * Fetches the poster list for a PosterQuery from the /Poster endpoint and returns it as a Result.
 * Transport failures also raise a no-internet banner. Client-error responses with auth or ban
 * statuses are replaced by dedicated exceptions, so callers only inspect the returned failure
 * type.
 */
package ru.renrevia.feature.core.data.datasource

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
import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.data.model.PosterQuery
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter.showErrorBanner

internal class BannerDataSource(private val httpClient: HttpClient) {

    @OptIn(ExperimentalTime::class)
    suspend fun getPosters(posterQuery: PosterQuery): Result<List<BannerResponse>> = runCatching {
        httpClient.get {
            url { encodedPath = "/Poster" }
            // Nullable query fields are added only when non-null; placeType, indexNumber and count
            // are always sent.
            posterQuery.posterSectionUrl?.let { parameter("posterSectionUrl", it) }
            posterQuery.optionalParametr?.let { parameter("optionalParametr", it) }
            posterQuery.pageType?.let { parameter("pageType", it) }
            posterQuery.placeType.let { parameter("placeType", it) }
            posterQuery.indexNumber.let { parameter("indexNumber", it) }
            posterQuery.count.let { parameter("count", it) }
        }.body<List<BannerResponse>>()
    }.fold(onSuccess = { Result.success(it) }) { exception ->
        if (exception is CancellationException) throw exception
        if (exception is IOException) {
            val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // ErrorBannerManager decides from the timestamped error whether to show it; the
            // failure is still mapped and returned below either way.
            if (ErrorBannerManager.showError(error)) {
                showErrorBanner(error)
            }
        }
        // Auth and ban statuses are mapped to dedicated exceptions
        when ((exception as? ClientRequestException)?.response?.status) {
            // Unauthorized and the teapot status both become AuthResponseException, which is built
            // without the original exception.
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                // Any exception that is not a ClientRequestException, such as an IOException, has
                // a null status and is returned unchanged.
                Result.failure(exception)
            }
        }
    }
}
