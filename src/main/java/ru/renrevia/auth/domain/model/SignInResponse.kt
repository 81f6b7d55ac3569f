/*
 * Sign-in user data; id and phone always present, others nullable.
 */
package ru.renrevia.auth.domain.model

data class SignInResponse(
    val id: String,
    val phone: String,
    val name: String?,
    val email: String?,
    val gender: String?,
    val birthday: String?,
)
