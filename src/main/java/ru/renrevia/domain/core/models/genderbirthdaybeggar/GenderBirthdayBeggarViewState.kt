/*
 * Holds the screen's display state with every field nullable or defaulted, so a no-argument
 * instance means nothing is chosen yet.
 */
package ru.renrevia.domain.core.models.genderbirthdaybeggar

import ru.renrevia.data.core.model.profile.GenderEnum

data class GenderBirthdayBeggarViewState(
    val gender: GenderEnum? = null,
    val birthdayDay: Int? = null,
    val birthdayMonth: Int? = null,
    val birthdayYear: Int? = null,

    val userName: String? = null,

    val isLoading: Boolean = false
) {
    /**
     * Returns true only for Male or Female, so null or any other GenderEnum value returns false.
     */
    fun isGenderSaveBtnEnabled(): Boolean {
        return listOf(GenderEnum.Male, GenderEnum.Female).contains(gender)
    }
}
