/*
 * Serializable body wrapping a single nullable email, defaulting to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserEmailBody(
    val email: String? = null,
)
