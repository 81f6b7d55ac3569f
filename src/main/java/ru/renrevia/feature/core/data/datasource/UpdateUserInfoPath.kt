/*
 * Sets the receiver URLBuilder from the relative path /User/Info using takeFrom.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private val updateUserInfoPath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/Info")
}
