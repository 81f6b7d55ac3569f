/*
 * Serializable holder for a single nullable email value, null by default.
 */
package ru.renrevia.data.core.model.profile.body

import kotlinx.serialization.Serializable

@Serializable
data class UserEmailBody(
    val email: String? = null
)
