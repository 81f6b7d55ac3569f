/*
 * Sets the receiving builder's path to "/User/Info", replacing any existing path segments.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val UpdateUserInfoUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/Info")
}
