/*
 * Events the screen sends to the view model: choosing a gender, saving a birth date, or closing.
 */
package ru.renrevia.feature.genderbirthdaybeggar.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

sealed class GenderBirthdayBeggarScreenEvent {

    class SetGender(val gender: GenderEnum): GenderBirthdayBeggarScreenEvent()

    /**
     * The view model zero-pads month and day into a year-month-day string.
     */
    class SaveUserInfo(
        val year: Int,
        val month: Int,
        val day: Int
    ): GenderBirthdayBeggarScreenEvent()

    data object CloseBtnClick : GenderBirthdayBeggarScreenEvent()
}
