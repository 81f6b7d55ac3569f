package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.d

/**
 * Shares "/User/Email" with DeleteUserEmailUrl; only the caller's request can differ.
 */
internal val UpdateEmailUrl: URLBuilder.(URLBuilder) -> Unit = {
    d("/User/Email")
}
