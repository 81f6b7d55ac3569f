/*
 * Defines the screen's input events as a sealed hierarchy for closing, choosing a gender and
 * saving a birthday.
 */
package ru.renrevia.domain.core.models.genderbirthdaybeggar

import ru.renrevia.data.core.model.profile.GenderEnum

sealed class GenderBirthdayBeggarScreenEvent {
    object CloseBtnClick : GenderBirthdayBeggarScreenEvent()
    /**
     * The date arrives as three separate integers, and no range checks happen here.
     */
    class SaveUserInfo(
        val year: Int,
        val month: Int,
        val day: Int
    ) : GenderBirthdayBeggarScreenEvent()

    class SetGender(val gender: GenderEnum) : GenderBirthdayBeggarScreenEvent()
}
