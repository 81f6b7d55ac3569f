/*
 * Sets the receiving builder's path to "/User/VitBalanceDetails"; the lambda's builder argument is
 * unused.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val GetVitBalanceDetailsUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/VitBalanceDetails")
}
