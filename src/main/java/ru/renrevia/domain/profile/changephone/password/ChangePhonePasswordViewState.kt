/*
 * Password-screen state; timerSeconds, passwordError and oldUserPhone are nullable, so each may be
 * absent.
 */
package ru.renrevia.domain.profile.changephone.password

import androidx.compose.runtime.Immutable

@Immutable
data class ChangePhonePasswordViewState(
    val isButtonEnabled: Boolean,
    val password: String,
    val timerSeconds: Int?,
    val passwordError: String?,
    val isButtonLoading: Boolean,
    val oldUserPhone: String?,
)
