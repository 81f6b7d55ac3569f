/*
 * Immutable Compose state pairing a whole-number vitAmount with a button-loading flag.
 */
package ru.renrevia.domain.profile.deleteuser

import androidx.compose.runtime.Immutable

@Immutable
data class DeleteUserViewState(
    val vitAmount: Int,
    val isButtonLoading: Boolean,
)
