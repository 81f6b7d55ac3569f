/*
 * Gender dialog inputs: closing it, or saving a chosen gender value.
 */
package ru.renrevia.feature.selectgender.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

sealed class SelectGenderScreenEvent {
    data object CloseDialog : SelectGenderScreenEvent()
    class SaveUserGender(val gender: GenderEnum) : SelectGenderScreenEvent()
}
