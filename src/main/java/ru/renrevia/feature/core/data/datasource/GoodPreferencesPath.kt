/*
 * Sets the receiver URLBuilder from the relative path /User/GoodPreferences using takeFrom.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private val goodPreferencesPath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/GoodPreferences")
}
