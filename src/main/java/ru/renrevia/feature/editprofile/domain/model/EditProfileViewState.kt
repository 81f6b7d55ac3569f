/*
 * Profile edit screen state; only isLoading must be passed, other fields default to empty text,
 * unverified but valid email, unspecified gender, no birthday and no error.
 */
package ru.renrevia.feature.editprofile.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

data class EditProfileViewState(
    val isLoading: Boolean,
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val emailVerified: Boolean = false,
    val gender: GenderEnum = GenderEnum.NotSpecified,
    val birthday: String? = null,
    val emailError: String? = null,
    val isEmailValid: Boolean = true,
    val verificationButtonLoading: Boolean = false,
    val dateWhenCanChangePhone: String? = null
)
