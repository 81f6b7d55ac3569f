/*
 * Email prompt screen state, marked Immutable so Compose can treat it as stable; defaults show a
 * valid empty email and a disabled, idle button.
 */
package ru.renrevia.domain.core.models.provideemail

import androidx.compose.runtime.Immutable

@Immutable
data class ProvideEmailViewState(
    val isEmailCorrect: Boolean = true,
    val email: String = "",
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val sendEmailError: String? = null,
)
