/*
 * Sets the receiver URLBuilder from the relative path /User/ChangePassword using takeFrom.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private val changePasswordPath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/ChangePassword")
}
