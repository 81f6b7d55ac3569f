/*
 * Number-entry state: the current phone text and whether the button is enabled.
 */
package ru.renrevia.domain.profile.changephone.number

import androidx.compose.runtime.Immutable

@Immutable
data class ChangePhoneNumberViewState(
    val phone: String,
    val isButtonEnabled: Boolean,
)
