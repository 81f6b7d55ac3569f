package ru.renrevia.presentation.viewmodels.notification

import kotlin.time.Instant

/**
 * Returns null for non-numeric or out-of-Long-range text instead of throwing.
 */
fun parseInstant(s: String): Instant? {
    val n = s.toLongOrNull() ?: return null
    // Large values are epoch milliseconds, smaller ones epoch seconds
    return if (n > 100_000_000_000L) Instant.fromEpochMilliseconds(n) else Instant.fromEpochSeconds(n)
}
