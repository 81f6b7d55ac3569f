/*
 * Serializable body carrying only a phone number.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * phone has no default, so decoding requires it.
 */
@Serializable
data class AuthCodeBody(
    val phone: String
)
