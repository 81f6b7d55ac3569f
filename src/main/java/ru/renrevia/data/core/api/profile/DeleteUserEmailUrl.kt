/*
 * Sets the receiving builder's path to "/User/Email", the same path UpdateEmailUrl sets.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val DeleteUserEmailUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/Email")
}
