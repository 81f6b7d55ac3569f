/*
 * Immutable Compose snapshot of the phone, typed code, error flag and a nullable timer count.
 */
package ru.renrevia.domain.profile.changephone.verification

import androidx.compose.runtime.Immutable

@Immutable
data class ChangePhoneVerificationViewState(
    val phone: String,
    val codeBySms: String,
    val isError: Boolean,
    val timerSeconds: Int?,
)
