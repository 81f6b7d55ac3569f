/*
 * Sets the receiving builder's path to "/User", dropping any path segments already present.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val DeleteUserUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User")
}
