/*
 * Immutable view state pairing an error text with a phone number.
 */
package unnamed

internal data class ChangePhoneErrorViewState(
    val error: String = "",
    val phone: String = ""
)
