package ru.renrevia.data.core.api.profile

import io.ktor.http.URLBuilder
import io.ktor.http.d

/**
 * Only the receiver is used; the URLBuilder argument is never read.
 */
internal val ChangePasswordUrl: URLBuilder.(URLBuilder) -> Unit = {
    d("/User/ChangePassword")
}
