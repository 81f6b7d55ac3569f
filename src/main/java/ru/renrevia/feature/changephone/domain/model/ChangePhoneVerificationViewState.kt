/*
 * Holds the verification state: the phone, the SMS code, an error flag and the nullable timer
 * seconds.
 */
package ru.renrevia.feature.changephone.domain.model

internal data class ChangePhoneVerificationViewState(
    val phone: String,
    val codeBySms: String,
    val isError: Boolean,
    val timerSeconds: Int?
)
