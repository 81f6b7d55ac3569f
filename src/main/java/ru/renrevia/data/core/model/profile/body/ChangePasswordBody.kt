/*
 * Serializable holder of the old password and the new password entered twice, each defaulting to
 * null.
 */
package ru.renrevia.data.core.model.profile.body

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordBody(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val newPasswordRepeat: String? = null
)
