/*
 * Immutable Compose state holding one flag for the button's loading indicator.
 */
package ru.renrevia.domain.profile.deleteuseremail

import androidx.compose.runtime.Immutable

@Immutable
data class DeleteUserEmailViewState(
    val isButtonLoading: Boolean,
)
