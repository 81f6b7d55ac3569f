package ru.renrevia.feature.notification.presentation.viewmodel

import kotlin.time.Instant

public fun parseInstant(s: String): Instant? {
	val value = s.toLongOrNull()
	// Non-numeric or out-of-range text yields null instead of throwing.
	if (null == value) return null
	else {
		// Large values are treated as milliseconds, smaller ones as seconds
		return if (value > 100000000000L) Instant.fromEpochMilliseconds(value)
		else Instant.fromEpochSeconds(value, 0L)
	}
}
