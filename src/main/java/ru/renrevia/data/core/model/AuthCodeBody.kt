/*
 * Serializable body with one required phone string, which has no default value.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeBody(
    val phone: String,
)
