package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * takeFrom is called on the receiver; the second URLBuilder is unused.
 */
private val needRatePath: URLBuilder.(URLBuilder) -> Unit = {
    takeFrom("/User/NeedRate")
}
