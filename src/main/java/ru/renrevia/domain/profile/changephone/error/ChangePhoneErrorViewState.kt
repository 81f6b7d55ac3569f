/*
 * Error-screen state holding an error text and a phone; @Immutable marks it stable for Compose.
 */
package ru.renrevia.domain.profile.changephone.error

import androidx.compose.runtime.Immutable

@Immutable
data class ChangePhoneErrorViewState(
    val error: String,
    val phone: String,
)
