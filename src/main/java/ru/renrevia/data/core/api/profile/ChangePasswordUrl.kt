/*
 * Sets the receiving builder's path to "/User/ChangePassword", replacing any existing path
 * segments.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val ChangePasswordUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/ChangePassword")
}
