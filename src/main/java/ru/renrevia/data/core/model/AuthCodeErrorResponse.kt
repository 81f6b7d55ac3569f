/*
 * Serializable error body with four optional fields; any key missing from the input decodes to
 * null.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeErrorResponse(
	val nextAttemptDelayMs: Int? = null,
	val newUser: Boolean? = null,
	val sendTypes: List<SendType>? = null,
	val message: String? = null,
)
