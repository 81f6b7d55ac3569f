/*
 * Serializable event that carries a phone number and maps to the EDIT_USER_INFO route.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangePhoneVerificationCode(
    val phoneNumber: String
) : AbstractEvent() {
    val analyticsName: String = ChangePhoneVerificationCode::class.simpleName ?: "Unknown"
    override val action: ApiRoute = ApiRoute.EDIT_USER_INFO
}
