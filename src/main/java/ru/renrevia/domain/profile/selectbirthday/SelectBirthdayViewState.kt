/*
 * Holds the birthday selection screen state: day, month and year each default to null until set,
 * and a flag marks the button as loading.
 */
package ru.renrevia.domain.profile.selectbirthday

import androidx.compose.runtime.Immutable

@Immutable
data class SelectBirthdayViewState(
    val day: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
    val isButtonLoading: Boolean = false
)
