package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.d

/**
 * Shortest string of these paths; the URLBuilder parameter goes unused.
 */
private val deleteUserPath: URLBuilder.(URLBuilder) -> Unit = {
    d("/User")
}
