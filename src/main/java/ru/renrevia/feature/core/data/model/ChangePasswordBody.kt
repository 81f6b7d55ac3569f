/*
 * Serializable request body for a password change; each field is optional and defaults to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordBody(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val newPasswordRepeat: String? = null
)
