/*
 * Immutable snapshot of profile form values and loading flags, changed by copying; the no-argument
 * constructor gives the starting state: loading, empty text, unverified and invalid email,
 * Badge.NotSpecified and null optionals.
 */
package unnamed

data class EditProfileViewState(
    val isLoading: Boolean,
    val name: String,
    val phone: String,
    val email: String,
    val emailVerified: Boolean,
    val gender: Badge,
    val birthday: String?,
    val emailError: String?,
    val isEmailValid: Boolean,
    val verificationButtonLoading: Boolean,
    val dateWhenCanChangePhone: String?
) {
    constructor() : this(
        isLoading = true,
        name = "",
        phone = "",
        email = "",
        emailVerified = false,
        gender = Badge.NotSpecified,
        birthday = null,
        emailError = null,
        isEmailValid = false,
        verificationButtonLoading = false,
        dateWhenCanChangePhone = null
    )
}
