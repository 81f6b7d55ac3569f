/*
 * Success-screen state holding just a phone string.
 */
package ru.renrevia.domain.profile.changephone.success

import androidx.compose.runtime.Immutable

@Immutable
data class ChangePhoneSuccessViewState(
    val phone: String,
)
