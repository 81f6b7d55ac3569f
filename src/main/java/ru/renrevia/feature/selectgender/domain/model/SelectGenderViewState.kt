/*
 * Gender dialog state: selected gender and save-button loading flag.
 */
package ru.renrevia.feature.selectgender.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

data class SelectGenderViewState(
    val selectedGender: GenderEnum,
    val isButtonLoading: Boolean,
)
