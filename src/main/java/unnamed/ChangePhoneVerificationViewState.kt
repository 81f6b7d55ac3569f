/*
 * Holds the screen state for verifying a changed phone number.
 */
package unnamed

data class ChangePhoneVerificationViewState(
    val phone: String = "",
    val codeBySms: String = "",
    val isError: Boolean = false,
    val timerSeconds: Int? = 120,
)
