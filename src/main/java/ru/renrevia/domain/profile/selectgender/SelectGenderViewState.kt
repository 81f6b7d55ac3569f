/*
 * Holds the gender selection screen state: the selected gender, which has no default and must be
 * given, and whether the button shows loading.
 */
package ru.renrevia.domain.profile.selectgender

import androidx.compose.runtime.Immutable

import ru.renrevia.feature.core.data.model.GenderEnum

@Immutable
data class SelectGenderViewState(
    val selectedGender: GenderEnum,
    val isButtonLoading: Boolean = false
)
