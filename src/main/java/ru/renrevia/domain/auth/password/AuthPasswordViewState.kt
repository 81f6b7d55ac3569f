/*
 * Holds the password screen state: the phone and SMS code with their errors, the login and SMS
 * button states, the resend timer, the new-user flag and the three consent checkboxes.
 */
package ru.renrevia.domain.auth.password

import ru.renrevia.domain.auth.models.SmsBtnState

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
    val isTermOfUseChecked : Boolean,
    val isPersonalDataChecked : Boolean,
    val isSubscriptionsChecked : Boolean,
)
