package ru.renrevia.feature.editprofile.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

/**
 * birthday, emailError and dateWhenCanChangePhone are null when absent; the other text fields are
 * never null.
 */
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
    val dateWhenCanChangePhone: String?
)
