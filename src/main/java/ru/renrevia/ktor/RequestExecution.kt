package ru.renrevia.ktor

import io.ktor.client.HttpClient
import io.ktor.http.path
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

fun showErrorMessage() = messageStr()

fun messageStrExecute() = messageStr()

fun handleErrorMessage() = messageStr()

/** The drop-token listener as the block a call runs on the main dispatcher. */
@Suppress("UNUSED_PARAMETER")
fun HandlerErrorExecuteMessageStr(continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { messageStr() }

/** A path and its query pairs, as a request's URL block. */
fun MainHttpClientRequestUrl(path: String, query: Array<Pair<String, String>>): io.ktor.http.URLBuilder.(io.ktor.http.URLBuilder) -> Unit = {
    path(path)
    query.forEach { (key, value) -> parameters.append(key, value) }
}

/** The session headers, as a request's headers block. */
fun MainHttpClientRequestHeaders(sessionId: String): io.ktor.http.HeadersBuilder.() -> Unit = { requestHeaders(sessionId) }

fun io.ktor.http.URLBuilder.endPath(path: String) = path(path)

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
    if (throwable is kotlin.coroutines.cancellation.CancellationException) throw throwable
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


/**
 * An older data source's call: its value, or the failure the live data sources map it to (a lost
 * connection also shows the no-internet banner; 401 and the teapot status end as an auth error, the
 * ban status as a ban error).
 */
suspend fun <T> runApiCall(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: Throwable) {
    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
    if (e is java.io.IOException) {
        val banner = ru.renrevia.feature.core.domain.model.ErrorBannerData.NoInternet(kotlin.time.Clock.System.now().toEpochMilliseconds())
        if (ru.renrevia.feature.core.domain.model.ErrorBannerManager.showError(banner)) unnamed.ErrorResults.postEvent(banner)
    }
    when ((e as? ClientRequestException)?.response?.status) {
        io.ktor.http.HttpStatusCode.Unauthorized, teapotStatus() -> unnamed.ErrorResults.authErrorResult()
        bigBrotherBanStatus() -> unnamed.ErrorResults.specialErrorResult()
        else -> Result.failure(e)
    }
}
