/*
 * Sets the receiving builder's path to "/User/Email", identical to DeleteUserEmailUrl's path.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal val UpdateEmailUrl: URLBuilder.(URLBuilder) -> Unit = {
    path("/User/Email")
}
