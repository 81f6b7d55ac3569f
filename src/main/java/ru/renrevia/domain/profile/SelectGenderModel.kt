/*
 * Holds an optional preselected gender and a callback that receives the chosen gender.
 */
package ru.renrevia.domain.profile

import ru.renrevia.domain.core.models.Gender

data class SelectGenderModel (
    val genderType: Gender? = null,
    val onSaveClick: (selectedGenderType: Gender) -> Unit,
)
