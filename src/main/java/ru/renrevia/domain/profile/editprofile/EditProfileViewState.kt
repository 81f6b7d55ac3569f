/*
 * Immutable Compose snapshot of the edit-profile form: user fields, email validity and
 * verification, loading flags, and a nullable birthday, email error and phone-change date.
 */
package ru.renrevia.domain.profile.editprofile

import androidx.compose.runtime.Immutable
import ru.renrevia.data.core.model.profile.GenderEnum

@Immutable
data class EditProfileViewState(
    val isLoading: Boolean,
    val name: String,
    val phone: String,
    val email: String,
    val emailVerified: Boolean,
    val gender: GenderEnum,
    val birthday: String?,
    val emailError: String?,
    val isEmailValid: Boolean,
    val verificationButtonLoading: Boolean,
    val dateWhenCanChangePhone: String?,
)
