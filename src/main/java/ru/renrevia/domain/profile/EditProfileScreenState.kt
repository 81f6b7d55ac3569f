/*
 * Immutable snapshot of the profile's editable fields; every field has a default, so
 * EditProfileScreenState() gives an empty state.
 */
package ru.renrevia.domain.profile

import ru.renrevia.domain.core.models.Gender

data class EditProfileScreenState(
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val emailVerified: Boolean = false,
    val gender: String? = null,
    val genderType: Gender? = null,
    val birthday: String? = null,
    val dateWhenCanChangePhone: String? = null,
    val isPossibleChangingPhone: Boolean = false
)
