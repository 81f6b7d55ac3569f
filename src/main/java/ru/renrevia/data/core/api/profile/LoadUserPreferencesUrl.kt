/*
 * Sets the receiving builder's path to "/User/Preferences", replacing any existing path segments.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val LoadUserPreferencesUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/Preferences")
}
