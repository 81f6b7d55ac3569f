/*
 * Holds the phone string and a flag that enables the screen's button.
 */
package ru.renrevia.feature.changephone.domain.model

internal data class ChangePhoneNumberViewState(
    val phone: String,
    val isButtonEnabled: Boolean
)
