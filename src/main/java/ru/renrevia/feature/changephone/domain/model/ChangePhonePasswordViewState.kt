/*
 * Holds the password screen's state: the input, button enabled and loading flags, and nullable
 * timer, error and old phone fields.
 */
package ru.renrevia.feature.changephone.domain.model

internal data class ChangePhonePasswordViewState(

    val isButtonEnabled: Boolean,
    val password: String,
    val timerSeconds: Int?,
    val passwordError: String?,
    val isButtonLoading: Boolean,
    val oldUserPhone: String?,

    )
