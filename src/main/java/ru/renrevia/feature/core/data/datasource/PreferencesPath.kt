/*
 * Sets the receiver URLBuilder from the relative path /User/Preferences using takeFrom.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private val preferencesPath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/Preferences")
}
