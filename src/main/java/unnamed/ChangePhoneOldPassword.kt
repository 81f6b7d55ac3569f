/*
 * A serializable event for changing the phone number, always routed to EDIT_USER_INFO.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangePhoneOldPassword(val phoneNumber: String) : AbstractEvent() {
    /**
     * Uses the class's simple name, falling back to "Unknown" when there is none.
     */
    val label: String = ChangePhoneOldPassword::class.simpleName ?: "Unknown"

    override val action: ApiRoute = ApiRoute.EDIT_USER_INFO
}
