/*
 * Immutable snapshot of the change-password form: three password fields, nullable timer seconds,
 * strength and repeat-match flags, and change-button enabled and loading state.
 */
package ru.renrevia.feature.changepassword.domain.model

/**
 * Every field has a default, so the no-argument constructor gives empty passwords, a null timer
 * and a disabled, idle button.
 */
data class ChangePasswordViewState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val repeatPassword: String = "",
    val timerSeconds: Int? = null,
    val newPasswordStrength: PasswordStrength = PasswordStrength.None,
    val isRepeatPasswordCorrect: Boolean = false,
    val isChangeButtonEnabled: Boolean = false,
    val isChangeButtonLoading: Boolean = false
)
