package ru.renrevia.feature.core.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.d

/**
 * Only the receiver is used here; the second URLBuilder is ignored.
 */
private val vitBalanceDetailsPath: URLBuilder.(URLBuilder) -> Unit = {
    d("/User/VitBalanceDetails")
}
