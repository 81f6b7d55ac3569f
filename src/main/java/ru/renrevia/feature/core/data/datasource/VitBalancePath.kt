package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * takeFrom is called on the receiver; the URLBuilder parameter stays unused.
 */
private val vitBalancePath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/VitBalance")
}
