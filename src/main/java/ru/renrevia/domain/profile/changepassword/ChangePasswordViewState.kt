/*
 * Snapshot of the change-password form: the three field values, the new password's strength,
 * whether the repeat matches, and the button's states.
 */
package ru.renrevia.domain.profile.changepassword

import ru.renrevia.feature.changepassword.domain.model.PasswordStrength
import androidx.compose.runtime.Immutable

/**
 * Marks the state as unchanging after construction, so Compose can skip recomposition when an
 * equal state is passed again.
 */
@Immutable
data class ChangePasswordViewState(
    val currentPassword: String,
    val newPassword: String,
    val repeatPassword: String,
    val timerSeconds: Int?,
    val newPasswordStrength: PasswordStrength,
    val isRepeatPasswordCorrect: Boolean,
    val isChangeButtonEnabled: Boolean,
    val isChangeButtonLoading: Boolean,
)
