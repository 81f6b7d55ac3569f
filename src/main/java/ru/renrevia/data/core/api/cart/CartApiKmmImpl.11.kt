package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

// loadTopRecommendedProducts sends the top recommendation request, reads the
// product list, and maps any failure to a result with an error message.
class CartApiKmmImpl : CartApi {

    override suspend fun loadTopRecommendedProducts(): ResultOf<List<ProductResponse>> = try {
        ResultOf.Success(
            MainHttpClient.request<List<ProductResponse>>(HttpMethod.Get, "/Recommendation/ByCartTop")
        )
    } catch (e: Throwable) {
        // Branch order matters: Ktor's ClientRequestException, RedirectResponseException and
        // ServerResponseException all extend ResponseException, so the generic ResponseException
        // branch must stay below them. The two auth exceptions are checked first so they win over
        // any broader branch below.
        val errorMessage = when (e) {
            is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
            is AuthResponseException -> {
                // A 401 for a logged-out user is expected, so it returns FailureEmpty straight
                // from the function, with no message and no analytics event.
                if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) return ResultOf.FailureEmpty
                else {
                    // Every other auth failure switches to the main dispatcher for this call and
                    // then also returns FailureEmpty.
                    withContext(Dispatchers.Main) {
                        handleErrorMessage()
                    }
                    return ResultOf.FailureEmpty
                }
            }

            is ClientRequestException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to e.message,
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                // Ktor gives ClientRequestException a non-null message, so this branch has no
                // fallback string.
                e.message.getError()
            }

            is RedirectResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                e.message.getError() ?: "error RedirectResponseException"
            }

            is ServerResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                e.message.getError() ?: "error ServerResponseException"
            }

            is ResponseException -> {
                // Any remaining HTTP status error lands here, so this branch must stay last among
                // the response exceptions.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                e.message?.getError() ?: "error ResponseException"
            }

            is NoTransformationFoundException -> {
                // The body could not be converted to a product list. No analytics event is sent.
                LordeniaServices.resourceService.mRString.errorEmpty
            }

            else -> {
                // With no HTTP response there is no URL or status code to report. Any such failure
                // is shown to the user as a lost connection.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown")
                    )
                )
                LordeniaServices.resourceService.mRString.noInternetConnection
            }
        }
        ResultOf.Failure(errorMessage)
    }

}
