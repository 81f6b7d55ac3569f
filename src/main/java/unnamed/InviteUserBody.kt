/*
 * Serializable request body holding a single phone number string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InviteUserBody(
    val phoneNumber: String
)
