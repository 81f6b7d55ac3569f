/*
 * Kinds of error banner, each carrying a timestamp. Informational adds a message and an optional
 * request id, Unknown adds a request id, and NoInternet adds nothing.
 */
package ru.renrevia.feature.core.domain.model

sealed class ErrorBannerData(open val timestamp: Long) {

    data class Informational(
        val message: String,
        val requestId: String? = null,
        override val timestamp: Long,
    ) : ErrorBannerData(timestamp)

    data class NoInternet(
        override val timestamp: Long,
    ) : ErrorBannerData(timestamp)

    data class Unknown(
        val requestId: String?,
        override val timestamp: Long,
    ) : ErrorBannerData(timestamp)
}
