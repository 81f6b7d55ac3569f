/*
 * Loads the fixed-price product groups over HTTP and returns the outcome as a Result instead of
 * throwing. Failures are sorted by response status: unauthorized and the teapot status go to one
 * helper result, and the ban status goes to another. Anything else, including errors with no HTTP
 * response, is returned as a plain failure.
 */
package ru.renrevia.data.category.api

import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.data.category.model.FixPriceProductGroupResponse
import unnamed.ConcatHelper

class FixPriceProductDataSource(
    private val httpClient: HttpClient
) {

    suspend fun getFixPriceProductList(): Result<List<FixPriceProductGroupResponse>> =
        withContext(Dispatchers.Default) {
            try {
                Result.success(
                    httpClient.get {
                        url {
                            path("/FixPrice/List")
                        }
                    }.body<List<FixPriceProductGroupResponse>>()
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine still stops, rather than
                // being reported as a failed result.
                if (e is CancellationException) throw e
                // Known client error statuses are mapped to dedicated failures
                when ((e as? ClientRequestException)?.response?.status) {
                    HttpStatusCode.Unauthorized,
                    teapotStatus() -> ConcatHelper.statusErrorResult()

                    bigBrotherBanStatus() -> ConcatHelper.specialErrorResult()

                    else -> Result.failure(e)
                }
            }
        }
}
