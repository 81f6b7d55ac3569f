/*
 * Sealed set of error banner payloads, each with a timestamp; ErrorBannerManager throttles
 * NoInternet, while Informational and Unknown pass straight through.
 */
package ru.renrevia.domain.error

sealed class ErrorBannerData(open val timestamp: Long) {
    data class Informational(
        val message: String,
        val requestId: String?,
        override val timestamp: Long
    ) : ErrorBannerData(timestamp)

    data class NoInternet(
        override val timestamp: Long
    ) : ErrorBannerData(timestamp)

    data class Unknown(
        val requestId: String?,
        override val timestamp: Long
    ) : ErrorBannerData(timestamp)
}
