/*
 * Serializable token response whose token and minutes lifetime default to null when absent.
 */
package ru.renrevia.data.fcm.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenFcmResponse(
    val token: String? = null,
    val lifetimeInMinutes: Int? = null
)
