package ru.renrevia.feature.changepassword.domain.model

/**
 * Data class, so states compare field by field and copy() derives updated states.
 */
data class ChangePasswordViewState(
    val currentPassword: String,
    val newPassword: String,
    val repeatPassword: String,
    val timerSeconds: Int?,
    val newPasswordStrength: PasswordStrength,
    val isRepeatPasswordCorrect: Boolean,
    val isChangeButtonEnabled: Boolean,
    val isChangeButtonLoading: Boolean
)
