/*
 * Email screen state; ProvideEmailViewModel sets the validity and button flags after debouncing
 * input.
 */
package ru.renrevia.feature.provideemail.domain.model

data class ProvideEmailViewState(
    val isEmailCorrect: Boolean,
    val email: String,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
    val sendEmailError: String?,
)
