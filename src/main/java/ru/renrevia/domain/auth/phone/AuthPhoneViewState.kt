/*
 * Phone screen state: the phone text shown and whether the button is enabled.
 */
package ru.renrevia.domain.auth.phone

data class AuthPhoneViewState(
    val phone: String,
    val isButtonEnabled: Boolean
)
