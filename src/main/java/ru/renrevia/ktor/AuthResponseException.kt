/*
 * Wraps an HTTP response in a Ktor ResponseException with a generic auth-error message.
 */
package ru.renrevia.ktor

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class AuthResponseException(response: HttpResponse): ResponseException(response, "Auth error") {}
