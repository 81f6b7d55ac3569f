/*
 * Serializable reply whose fields all default to null, so absent keys decode as null.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeResponse(
    val nextAttemptDelayMs: Int? = null,
    val newUser: Boolean? = null,
    val sendTypes: List<String>? = null,
    val message: String? = null,
)
