/*
 * Screen state: profile fields stay null until loaded or chosen, and isLoading is true while a
 * save runs.
 */
package ru.renrevia.feature.genderbirthdaybeggar.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

internal data class GenderBirthdayBeggarViewState(
    val gender: GenderEnum?,
    val birthdayDay: Int?,
    val birthdayMonth: Int?,
    val birthdayYear: Int?,
    val userName: String?,
    val isLoading: Boolean
)
