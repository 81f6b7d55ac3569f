package ru.renrevia.ktor

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

sealed class ResponseError {

    class UnknownError: ResponseError()

    /**
     * The base returns null for all three getters. Only ErrorResponseModel overrides them.
     */
    open fun getAlertError(): AlertError? {
        return null
    }

    open fun getStatusCode(): HttpStatusCode? {
        return null
    }

    open fun getResponse(): HttpResponse? {
        return null
    }

    /**
     * Carries the failed response with its status and an optional alert.
     */
    class ErrorResponseModel(
        private val response: HttpResponse,
        private val statusCode: HttpStatusCode,
        private val alertError: AlertError?,
        private val message: String?
    ) : ResponseError() {

        override fun getAlertError(): AlertError? {
            return alertError
        }

        override fun getStatusCode(): HttpStatusCode? {
            return statusCode
        }

        override fun getResponse(): HttpResponse? {
            return response
        }
    }

    class NoInternetError : ResponseError()
}
