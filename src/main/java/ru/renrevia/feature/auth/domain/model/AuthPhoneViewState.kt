/*
 * Holds the phone text as typed and whether the next button is enabled.
 */
package ru.renrevia.feature.auth.domain.model

data class AuthPhoneViewState(
    val phone: String,
    val isButtonEnabled: Boolean
)
