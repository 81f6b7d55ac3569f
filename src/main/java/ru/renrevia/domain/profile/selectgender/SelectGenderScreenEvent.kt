/*
 * Lists the events the gender selection screen can raise: closing the dialog, or saving the
 * GenderEnum carried inside the event.
 */
package ru.renrevia.domain.profile.selectgender

import ru.renrevia.feature.core.data.model.GenderEnum

sealed class SelectGenderScreenEvent {
    data object CloseDialog : SelectGenderScreenEvent()
    class SaveUserGender(val gender: GenderEnum) : SelectGenderScreenEvent()
}
