/*
 * Immutable snapshot of the password authorization screen: phone, SMS code, buttons, timer, errors
 * and consent checkboxes.
 */
package ru.renrevia.feature.authpassword.domain.model

import ru.renrevia.feature.auth.domain.model.SmsBtnState

/**
 * No field has a default, so every value must be given; nullable timer and errors mean absent.
 */
data class AuthPasswordViewState(
    val phone: String,
    val codeSms: String,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
    val timerSeconds: Int?,
    val smsBtnState: SmsBtnState,
    val isSmsButtonLoading: Boolean,
    val isNewUser: Boolean,
    val smsCodeError: String?,
    val passwordError: String?,
    val isTermOfUseChecked: Boolean,
    val isPersonalDataChecked: Boolean,
    val isSubscriptionsChecked: Boolean
)
