/*
 * Sets the receiver URLBuilder from the relative path /User/TelegramChat using takeFrom.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private val deleteTelegramChatPath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/TelegramChat")
}
