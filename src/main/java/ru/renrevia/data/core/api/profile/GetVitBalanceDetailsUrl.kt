package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.d

/**
 * Differs from GetVitBalanceUrl only by the "Details" suffix in the path.
 */
internal val GetVitBalanceDetailsUrl: URLBuilder.(URLBuilder) -> Unit = {
    d("/User/VitBalanceDetails")
}
