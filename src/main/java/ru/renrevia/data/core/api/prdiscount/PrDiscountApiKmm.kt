/*
 * Fetches a product's discount through the shared HTTP client and turns each outcome into a
 * ResultOf, so no exception other than cancellation leaves the method. Catch clauses are tried top
 * to bottom, so the narrower exception types must stay above ResponseException and Throwable. HTTP
 * response errors and unexpected errors are reported to analytics before a failure is returned;
 * ban, auth and body-conversion errors are not.
 */
package ru.renrevia.data.core.api.prdiscount

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class PrDiscountApiKmm : PrDiscountApi  {

    override suspend fun getPrDiscount(productId: String): ResultOf<PrDiscountResponse> {
        return try {
            // The product id is sent under the goodVendorId key, and the response body is read as
            // PrDiscountResponse.
            val responseBody: PrDiscountResponse = MainHttpClient.get("/PrDiscount",
                "goodVendorId" to productId
            )
            ResultOf.Success(responseBody)
        } catch (ex: AuthBanException) {
            ResultOf.Failure(LordeniaServices.resourceService.MRString.errorEmpty)
        } catch (ex: AuthResponseException) {
            // A 401 for a user who is not logged in yields FailureEmpty with no message; every
            // other auth error also ends in FailureEmpty.
            return if (ex.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                ResultOf.FailureEmpty
            } else {
                withContext(Dispatchers.Main) {
                    LordeniaServices.resourceService.MRString.errorEmpty
                }
                ResultOf.FailureEmpty
            }
        } catch (ex: ClientRequestException) {
            // The event records the request URL, the message, the cause or "unknown" when there is
            // none, and the HTTP status code.
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "request" to ex.response.request.url,
                    "exception message" to ex.message,
                    "exception type" to (ex.cause ?: "unknown"),
                    "code" to ex.response.status.value
                )
            )
            ResultOf.Failure(getError(ex.message))
        } catch (ex: RedirectResponseException) {
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "request" to ex.response.request.url,
                    "exception message" to (ex.message ?: "error message is null"),
                    "exception type" to (ex.cause ?: "unknown"),
                    "code" to ex.response.status.value
                )
            )
            // When getError yields null, a fixed string naming the exception type is used, so the
            // failure always carries text.
            ResultOf.Failure(getError(ex.message) ?: "error RedirectResponseException")
        } catch (ex: ServerResponseException) {
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "request" to ex.response.request.url,
                    "exception message" to (ex.message ?: "error message is null"),
                    "exception type" to (ex.cause ?: "unknown"),
                    "code" to ex.response.status.value
                )
            )
            ResultOf.Failure(getError(ex.message) ?: "error ServerResponseException")
        } catch (ex: ResponseException) {
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "request" to ex.response.request.url,
                    "exception message" to (ex.message ?: "error message is null"),
                    "exception type" to (ex.cause ?: "unknown"),
                    "code" to ex.response.status.value
                )
            )
            ResultOf.Failure(ex.message?.let { getError(it) } ?: "error ResponseException")
        } catch (ex: NoTransformationFoundException) {
            ResultOf.Failure(LordeniaServices.resourceService.MRString.errorEmpty)
        } catch (ex: Throwable) {
            // Cancellation has to propagate so the coroutine can stop; if it were caught here, a
            // cancelled request would become a no-internet failure.
            if (ex is CancellationException) throw ex
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "exception message" to (ex.message ?: "error message is null"),
                    "exception type" to (ex.cause ?: "unknown")
                )
            )
            // Any other error carries no response, so only its message and cause are reported, and
            // the user sees the no-internet message.
            ResultOf.Failure(LordeniaServices.resourceService.MRString.noInternetConnection)
        }
    }
}
