/*
 * Carries the reply to an auth-code request as a kotlinx.serialization type.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.utils.SafeSendTypeSerializer

/**
 * Each field defaults to null, so a reply that omits any key still decodes.
 */
@Serializable
data class AuthCodeResponse(
    val nextAttemptDelayMs: Int? = null,
    val newUser: Boolean? = null,
    val sendTypes: List<@Serializable(with = SafeSendTypeSerializer::class) SendType>? = null,
    val message: String? = null
)
