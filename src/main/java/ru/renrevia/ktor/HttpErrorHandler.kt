/*
 * Turns failed network calls into ResponseError values and, from them, into error banners.
 * toResponseError maps each HTTP client or server exception to an ErrorResponseModel carrying the
 * status, a cleaned message and the Request-Id header. I/O failures become NoInternetError, auth
 * and ban exceptions become null, and anything else becomes UnknownError. showErrorBanner calls
 * toResponseError and builds a banner only for ErrorResponseModel. It then posts a ShowErrorBanner
 * event only if ErrorBannerManager accepts the banner.
 */
package ru.renrevia.ktor

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.time.Clock
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Inclusive 5xx range; any status in it gets the fixed Russian text and its body is ignored.
 */
val serverErrorRange = 500..599

fun bigBrotherBanStatus(): HttpStatusCode = HttpStatusCode(432, "Big Brother Ban")

fun teapotStatus(): HttpStatusCode = HttpStatusCode(418, "I'm a tea pot")

/**
 * A null result means no banner, which is how auth and ban exceptions stay silent.
 */
fun Throwable.toResponseError(): ResponseError? {
    val error = when (this) {
        is ClientRequestException -> ResponseError.ErrorResponseModel(
            response = response,
            code = response.status,
            alertError = AlertError(text = extractErrorMessage(response.status.value, message)),
            requestId = response.headers["Request-Id"]
        )

        is ServerResponseException -> ResponseError.ErrorResponseModel(
            response = response,
            code = response.status,
            alertError = AlertError(text = extractErrorMessage(response.status.value, message)),
            requestId = response.headers["Request-Id"]
        )

        is IOException -> ResponseError.NoInternetError()
        is AuthResponseException, is BigBrotherBanException -> null
        else -> {
            // Only unclassified throwables have their stack trace printed.
            printStackTrace()
            ResponseError.UnknownError()
        }
    }

    return error
}

/**
 * Example: status 404 with a body ending in Text: "abc" gives abc, after splitting on "Text:",
 * trimming and removing quotes; a body without "Text:" is used whole.
 */
fun extractErrorMessage(statusCode: Int, body: String): String {
    return when (statusCode) {
        in serverErrorRange -> "Сервер временно недоступен. Повторите попытку через несколько минут."
        else -> body.split("Text:").last().trim().replace("\"", "").let {
            // Quotes are already gone here; only the text before ",message:" is kept. All
            // characters except Cyrillic letters, digits, spaces, dots and hyphens are then
            // stripped.
            if (it.contains("message")) {
                it.split(",message:").first().trim().replace(Regex("[^а-яёА-ЯЁ\\d .-]"), "")
            } else {
                it
            }
        }
    }
}

/**
 * The bare returns leave showErrorBanner entirely, so successes, null errors, NoInternetError and
 * UnknownError show nothing.
 */
fun showErrorBanner(result: Result<*>) {
    result.onFailure { throwable ->
        throwable.toResponseError()?.let { error ->
            if (error is ResponseError.NoInternetError) return

            val now = Clock.System.now().toEpochMilliseconds()

            val bannerData = when (error) {
                is ResponseError.ErrorResponseModel -> {
                    // A null or blank message falls back to an Unknown banner that still carries
                    // the request id.
                    error.alertError.text
                        ?.takeIf { it.isNotBlank() }
                        ?.let { importantMessage ->
                            ErrorBannerData.Informational(importantMessage, error.requestId, now)
                        }
                        ?: ErrorBannerData.Unknown(error.requestId, now)
                }
                else -> return
            }

            // The event is sent only when showError returns true.
            if (ErrorBannerManager.showError(bannerData)) {
                EventBus.send(GlobalEvent.ShowErrorBanner(bannerData))
            }
        }
    }
}

fun getLoopError(): HttpStatusCode = teapotStatus()

fun getGoneError(): HttpStatusCode = bigBrotherBanStatus()

/**
 * Shows the error banner for a failure and hands the result on unchanged.
 */
fun <T> Result<T>.handleHttpError(): Result<T> = also { showErrorBanner(it) }

/**
 * The text an older data source shows for a failed call: the server's message (the part after
 * "Text:"), as extractErrorMessage gives it.
 */
fun getError(message: String?): String = extractErrorMessage(0, message.orEmpty())

/**
 * Needed because this extension and getError(String?) would otherwise compile to the same JVM
 * signature.
 */
@JvmName("getErrorOfMessage")
fun String?.getError(): String = getError(this)
