/*
 * Holds the phone string that the success screen's state carries.
 */
package ru.renrevia.feature.changephone.domain.model

internal data class ChangePhoneSuccessViewState(
    val phone: String
)
