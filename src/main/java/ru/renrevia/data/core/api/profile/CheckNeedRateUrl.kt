/*
 * Sets the receiving builder's path to "/User/NeedRate"; the lambda's builder argument is ignored.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val CheckNeedRateUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/NeedRate")
}
