package ru.renrevia.ktor

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.utils.services.LordeniaServices

/**
 * The older clients' HttpClient: error statuses throw (401 and the teapot status as
 * AuthResponseException, the ban status as AuthBanException), JSON both ways.
 */
fun createClient(): HttpClient = HttpClient(OkHttp) {
    expectSuccess = true
    install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; coerceInputValues = true })
    }
    HttpResponseValidator {
        validateResponse { response ->
            when (response.status) {
                io.ktor.http.HttpStatusCode.Unauthorized, teapotStatus() -> throw AuthResponseException(response)
                bigBrotherBanStatus() -> throw AuthBanException(response)
                else -> Unit
            }
        }
    }
}

/**
 * An auth failure of a signed-in user: the listener the app set drops the token.
 */
fun messageStr() {
    HandlerError.navDropToken?.invoke()
}

fun Throwable.messageStr() = ru.renrevia.ktor.messageStr()

fun handlerErrorMessage() = messageStr()

fun executeMessageStr() = messageStr()

fun executeMessage() = messageStr()

/**
 * Runs an older API call: its value as a success, or a failure mapped to the text shown to the
 * user, as MainHttpClient.request maps it.
 */
suspend inline fun <T> execute(
    needToGetExceptionInResult: Boolean = false,
    block: () -> T,
): ResultOf<T> = try {
    ResultOf.Success(block())
} catch (throwable: Throwable) {
    failureOf(throwable, needToGetExceptionInResult)
}

suspend fun failureOf(throwable: Throwable, needToGetExceptionInResult: Boolean = false): ResultOf<Nothing> {
    val errorText = when (throwable) {
        is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
        is AuthResponseException -> {
            if (throwable.response.status.value != 401 || LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                withContext(Dispatchers.Main) { messageStr() }
            }
            return ResultOf.FailureEmpty
        }
        is ResponseException -> {
            Analytics.reportEvent(
                event = EVENT_TYPE.ERROR_DROPBYAPP,
                params = mapOf(
                    "request" to throwable.response.request.url,
                    "exception message" to throwable.message,
                    "exception type" to (throwable.cause ?: "unknown"),
                    "code" to throwable.response.status.value,
                )
            )
            getError(throwable.message)
        }
        is NoTransformationFoundException -> LordeniaServices.resourceService.mRString.errorEmpty
        else -> {
            Analytics.reportEvent(
                event = EVENT_TYPE.ERROR_DROPBYAPP,
                params = mapOf(
                    "exception message" to (throwable.message ?: "error message is null"),
                    "exception type" to (throwable.cause ?: "unknown"),
                )
            )
            LordeniaServices.resourceService.mRString.noInternetConnection
        }
    }
    return when (needToGetExceptionInResult) {
        false -> ResultOf.Failure(error = errorText)
        true -> ResultOf.FailureException(error = errorText, exception = throwable as? Exception)
    }
}

/**
 * The session headers an older request carries.
 */
fun io.ktor.http.HeadersBuilder.requestHeaders(sessionId: String) {
    append("user-session-id", sessionId)
    append("auth-token", MainHttpClient.authToken)
    append("active-exp", MainHttpClient.activeExp)
    append("tst", MainHttpClient.tst)
}
