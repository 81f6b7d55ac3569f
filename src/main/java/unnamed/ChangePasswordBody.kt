/*
 * Serializable password-change body; each of its three fields is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordBody(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val newPasswordRepeat: String? = null,
)
