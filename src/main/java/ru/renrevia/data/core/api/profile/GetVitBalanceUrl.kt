/*
 * Sets the receiving builder's path to "/User/VitBalance", replacing whatever path segments it
 * held.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val GetVitBalanceUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/VitBalance")
}
