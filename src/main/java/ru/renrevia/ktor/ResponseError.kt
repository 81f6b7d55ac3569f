package ru.renrevia.ktor

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

sealed class ResponseError {

    class UnknownError: ResponseError()

    /**
     * The base returns null for all three getters. Only ErrorResponseModel overrides them.
     */
    open val alertError: AlertError? get() = null

    open val statusCode: HttpStatusCode? get() = null

    open val response: HttpResponse? get() = null

    /**
     * Carries the failed response with its status and an optional alert.
     */
    class ErrorResponseModel(
        override val response: HttpResponse,
        val code: HttpStatusCode,
        override val alertError: AlertError,
        val requestId: String?
    ) : ResponseError() {

        override val statusCode: HttpStatusCode get() = code
    }

    class NoInternetError : ResponseError()
}

/**
 * The text shown to the user for a failed request; message is the same text.
 */
class AlertError(val text: String?) {
    val message: String? get() = text
}
