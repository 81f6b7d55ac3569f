/*
 * Wraps an HTTP response in a Ktor ResponseException with a fixed ban message.
 */
package ru.renrevia.ktor

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class AuthBanException(response: HttpResponse): ResponseException(response, "Auth ban 432") {
}
